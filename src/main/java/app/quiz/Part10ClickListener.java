/*
 * On a tap, this hands part 10 to QuizHelper.selectPart. That call highlights the part alone and
 * stores its text as ChoixActivity's currentAnswer.
 */
package app.quiz;

import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixActivity;

/**
 * Selects part 10 of the ten-part question.
 */
public class Part10ClickListener implements View.OnClickListener {
    public final ChoixActivity choix;

    public Part10ClickListener(ChoixActivity choixActivity) {
        this.choix = choixActivity;
    }

    @Override
    public void onClick(View view) {
        QuizHelper.selectPart(choix, 10);
    }
}
