/*
 * On a tap, launches ReadText with the present-tense lesson name, the tense name and the host's
 * current connection flag. The host activity is the only state.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ReadText;
import norrovik.arabe.quatre.TableauConjugaisonActivity;

public class ConjugaisonReadClick implements View.OnClickListener {
    public final TableauConjugaisonActivity activity;

    public ConjugaisonReadClick(final TableauConjugaisonActivity tableauConjugaisonActivity) {
        this.activity = tableauConjugaisonActivity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity.getApplicationContext(), ReadText.class);
        // Extras are stored by key, so their order here does not matter to the receiving screen.
        intent.putExtra("TEMPS", "المضارع");
        intent.putExtra("COURS", "المضارع المعتل");
        intent.putExtra("Connected", TableauConjugaisonActivity.getConnected(this.activity));
        this.activity.startActivity(intent);
    }
}
