/*
 * On a tap, this passes the current question's answer1 to QuizHelper.answerTile for the second
 * player. The tile is the view from SelectionDefi.getMapPart1, and an AnswerRunnable bound to this
 * listener runs after a right answer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Challenge tile 1: the first choice, for the second player.
 */
public class AnswerHandler implements View.OnClickListener {
    public final SelectionDefi activity;

    public AnswerHandler(SelectionDefi selectionDefi) {
        this.activity = selectionDefi;
    }

    @Override
    public void onClick(View view) {
        QuizHelper.answerTile(activity, QuizHelper.currentQuestion(activity, activity.questions).getAnswer1(),
                SelectionDefi.getMapPart1(activity), false, new AnswerRunnable(this));
    }
}
