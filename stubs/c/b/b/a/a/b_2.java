package c.b.b.a.a;

/**
 * Stand-in for the interstitial ad listener; a() is called when the ad is closed.
 */
public class b_2 {
    public void a() {
    }
}
