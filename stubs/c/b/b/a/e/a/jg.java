package c.b.b.a.e.a;

import c.b.b.a.a.d_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.a.h.c_2;

/**
 * Stand-in for the rewarded-ad loader: no ad ever loads, so a() answers false and b() shows
 * nothing.
 */
public class jg implements b_2 {
    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(c_2 listener) {
    }

    public void a(String adUnitId, d_2 request) {
    }
}
