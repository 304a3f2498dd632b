package b.b.a;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity, which is not served under this name: a plain
 * android.app.Activity.
 */
public class m extends Activity {
}
