/*
 * The constructor used picks one of two screens. Built with a ChoixActivity, a tap selects part 4.
 * Built with a SelectionDefi, a tap grades answer2 for the first player on the getMapPart4 view,
 * and a QuizAdvancer runs after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 4: the second choice, for the first player. On the ten-part screen it selects part 4.
 */
public class Part4ClickListener implements View.OnClickListener {
    public SelectionDefi selection;
    public ChoixActivity choix;

    public Part4ClickListener(SelectionDefi selectionDefi) {
        this.selection = selectionDefi;
    }

    public Part4ClickListener(ChoixActivity choixActivity) {
        this.choix = choixActivity;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only one field, so a non-null choix means the ten-part screen.
        // Otherwise selection is the field that was set.
        if (choix != null) {
            QuizHelper.selectPart(choix, 4);
            return;
        }
        QuizHelper.answerTile(selection, QuizHelper.currentQuestion(selection, selection.questions).getAnswer2(),
                SelectionDefi.getMapPart4(selection), true, new QuizAdvancer(this));
    }
}
