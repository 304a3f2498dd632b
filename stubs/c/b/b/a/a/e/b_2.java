package c.b.b.a.a.e;

/**
 * Stand-in for the ads initialisation status; it holds nothing.
 */
public class b_2 {
}
