package c.b.b.a.a.h;

import c.b.b.a.e.a.gg;

/**
 * Stand-in for the rewarded-ad callbacks that the question screens implement.
 */
public interface c_2 {
    void B();

    void a(int errorCode);

    void j();

    void k();

    void s();

    void x();

    void y();

    void a(gg reward);
}
