package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Both the activity and each result are ignored; a() does nothing.
 */
public class PlaceholderCallbackListener implements c_2 {
    public PlaceholderCallbackListener(final SelectionDefi selectionDefi) {
    }

    @Override
    public void a(final b_2 result) {
    }
}
