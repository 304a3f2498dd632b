package c.b.b.a.a.h;

/**
 * Stand-in for the rewarded-ad loader type; c.b.b.a.e.a.jg is its only implementation.
 */
public interface b_2 {
}
