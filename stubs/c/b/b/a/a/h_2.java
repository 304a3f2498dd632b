package c.b.b.a.a;

import android.content.Context;

/**
 * Stand-in for an interstitial ad that never loads: a() answers false. Showing it (a.c()) closes
 * it at once, so its listener goes on as after a real ad.
 */
public class h_2 {
    public final a_3 a = new a_3();

    public h_2(Context context) {
    }

    public boolean a() {
        return false;
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public static class a_3 {
        b_2 listener;

        public void a(d_2.a_2.b request) {
        }

        public void c() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
