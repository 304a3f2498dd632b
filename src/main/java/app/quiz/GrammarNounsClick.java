/*
 * On a tap, opens ChoixActivity for a fixed grammar lesson. The GRAMMAIRE discipline key and the
 * current value of the Grammaire screen's connected field go with it.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.Grammaire;

public class GrammarNounsClick implements View.OnClickListener {
    public final Grammaire grammaire;

    public GrammarNounsClick(final Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(final View view) {
        // The application context only names the target class; the start call runs on the
        // Grammaire activity.
        final Intent intent = new Intent(this.grammaire.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", "الأسماء الموصولة");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        intent.putExtra("Connected", this.grammaire.connected);
        this.grammaire.startActivity(intent);
    }
}
