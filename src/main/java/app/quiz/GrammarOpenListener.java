/*
 * Opens ChoixActivity on click for one fixed grammar course, tagging the discipline as GRAMMAIRE
 * and passing on the grammar activity's connection flag.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.Grammaire;

public class GrammarOpenListener implements View.OnClickListener {
    public final Grammaire grammaire;

    public GrammarOpenListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(grammaire.getApplicationContext(), ChoixActivity.class);
        // The course string keeps its leading space and is passed exactly as written.
        intent.putExtra("COURS", " الضمائر المتصلة و المنفصلة");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        intent.putExtra("Connected", grammaire.connected);
        grammaire.startActivity(intent);
    }
}
