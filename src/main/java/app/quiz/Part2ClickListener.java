/*
 * The constructor used picks one of two screens. Built with a ChoixActivity, a tap selects part 2.
 * Built with a SelectionDefi, a tap grades answer2 for the second player on the getMapPart2 view,
 * and a QuizAdvanceTask runs after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 2: the second choice, for the second player. On the ten-part screen it selects part 2.
 */
public class Part2ClickListener implements View.OnClickListener {
    public SelectionDefi activity;
    public ChoixActivity choix;

    public Part2ClickListener(SelectionDefi selectionDefi) {
        this.activity = selectionDefi;
    }

    public Part2ClickListener(ChoixActivity choixActivity) {
        this.choix = choixActivity;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only one field, so a non-null choix means the ten-part screen.
        // Otherwise activity is the field that was set.
        if (choix != null) {
            QuizHelper.selectPart(choix, 2);
            return;
        }
        QuizHelper.answerTile(activity, QuizHelper.currentQuestion(activity, activity.questions).getAnswer2(),
                SelectionDefi.getMapPart2(activity), false, new QuizAdvanceTask(this));
    }
}
