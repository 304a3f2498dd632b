package c.b.b.a.a;

/**
 * Stand-in for an ad size; it only keeps the width and height.
 */
public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
