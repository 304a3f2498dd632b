package norrovik.arabe.quatre;

import android.app.Activity;

/**
 * Lexicon menu, the back target of the LEXIQUE discipline; it has no course of its own yet.
 */
public class LexiqueActivity extends Activity {
}
