package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Ads initialisation listener of the challenge: the activity and each status are ignored.
 */
public class SelectionDefiAdListener implements c_2 {
    public SelectionDefiAdListener(final SelectionDefi selectionDefi) {
    }

    @Override
    public void a(final b_2 result) {
    }
}
