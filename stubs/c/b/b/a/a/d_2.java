package c.b.b.a.a;

/**
 * Stand-in for an ad request and its builder; it carries nothing to any ad server.
 */
public class d_2 {
    public final a_2.b a;

    d_2(a_2.b options) {
        this.a = options;
    }

    public static class a_2 {
        public final b a = new b();

        public d_2 a() {
            return new d_2(a);
        }

        public static class b {
            public int n;
        }
    }
}
