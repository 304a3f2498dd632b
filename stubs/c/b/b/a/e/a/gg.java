package c.b.b.a.e.a;

/**
 * Stand-in for a rewarded-ad reward; it holds nothing.
 */
public class gg {
}
