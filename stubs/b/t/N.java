package b.t;

import android.content.Context;

import c.b.b.a.a.e.c_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.e.a.jg;

/**
 * Stand-in for the ads entry point: initialising does nothing and the rewarded-ad loader it hands
 * out never loads an ad.
 */
public class N {
    public static void a(Context context, c_2 listener) {
    }

    public static b_2 a(Context context) {
        return new jg();
    }
}
