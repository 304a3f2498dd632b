/*
 * The constructor used picks one of two screens. Built with a ChoixActivity, a tap selects part 6.
 * Built with a SelectionDefi, a tap grades answer3 for the second player on the getMapPart6 view,
 * and a QuestionAdvanceTask runs after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 6: the third choice, for the second player. On the ten-part screen it selects part 6.
 */
public class Part6ClickListener implements View.OnClickListener {
    public SelectionDefi activity;
    public ChoixActivity choix;

    public Part6ClickListener(SelectionDefi selectionDefi) {
        this.activity = selectionDefi;
    }

    public Part6ClickListener(ChoixActivity choixActivity) {
        this.choix = choixActivity;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only one field, so a non-null choix means the ten-part screen.
        // Otherwise activity is the field that was set.
        if (choix != null) {
            QuizHelper.selectPart(choix, 6);
            return;
        }
        QuizHelper.answerTile(activity, QuizHelper.currentQuestion(activity, activity.questions).getAnswer3(),
                SelectionDefi.getMapPart6(activity), false, new QuestionAdvanceTask(this));
    }
}
