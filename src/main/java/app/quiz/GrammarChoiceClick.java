/*
 * Sends the user from the Grammaire screen to ChoixActivity for one grammar lesson. The tap passes
 * the lesson name, the GRAMMAIRE discipline tag and the screen's connection flag.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.Grammaire;

public class GrammarChoiceClick implements View.OnClickListener {
    public final Grammaire grammaire;

    public GrammarChoiceClick(final Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.grammaire.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", "الاسم المعرف ب ال أو بالإضافة");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        // The flag is read straight from the public field when the tap happens.
        intent.putExtra("Connected", this.grammaire.connected);
        this.grammaire.startActivity(intent);
    }
}
