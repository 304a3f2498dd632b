/*
 * Opens the ReadText screen on click, passing fixed Arabic tense and course strings and the
 * connection flag read from the conjugation-table activity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ReadText;
import norrovik.arabe.quatre.TableauConjugaisonActivity;

public class ConjugationReadListener implements View.OnClickListener {
    public final TableauConjugaisonActivity activity;

    public ConjugationReadListener(TableauConjugaisonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the application context, but the activity itself starts it.
        Intent intent = new Intent(activity.getApplicationContext(), ReadText.class);
        intent.putExtra("TEMPS", "المضارع");
        intent.putExtra("COURS", "المضارع لفيف");
        intent.putExtra("Connected", TableauConjugaisonActivity.getConnected(activity));
        activity.startActivity(intent);
    }
}
