/*
 * On a tap, this passes the current question's answer3 to QuizHelper.answerTile for the first
 * player. The tile is the view from SelectionDefi.getMapPart8, and a NextStepRunnable bound to
 * this listener runs 2 s after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 8: the third choice, for the first player.
 */
public class FirstPlayerThirdChoiceListener implements View.OnClickListener {
    public final SelectionDefi activity;

    public FirstPlayerThirdChoiceListener(SelectionDefi selectionDefi) {
        this.activity = selectionDefi;
    }

    @Override
    public void onClick(View view) {
        QuizHelper.answerTile(activity, QuizHelper.currentQuestion(activity, activity.questions).getAnswer3(),
                SelectionDefi.getMapPart8(activity), true, new NextStepRunnable(this));
    }
}
