/*
 * The constructor used picks one of two screens. Built with a ChoixActivity, a tap selects part 3.
 * Built with a SelectionDefi, a tap grades answer1 for the first player on the getMapPart3 view,
 * and an AnswerAdvanceTask runs after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 3: the first choice, for the first player. On the ten-part screen it selects part 3.
 */
public class Part3ClickListener implements View.OnClickListener {
    public SelectionDefi activity;
    public ChoixActivity choix;

    public Part3ClickListener(SelectionDefi selectionDefi) {
        this.activity = selectionDefi;
    }

    public Part3ClickListener(ChoixActivity choixActivity) {
        this.choix = choixActivity;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only one field, so a non-null choix means the ten-part screen.
        // Otherwise activity is the field that was set.
        if (choix != null) {
            QuizHelper.selectPart(choix, 3);
            return;
        }
        QuizHelper.answerTile(activity, QuizHelper.currentQuestion(activity, activity.questions).getAnswer1(),
                SelectionDefi.getMapPart3(activity), true, new AnswerAdvanceTask(this));
    }
}
