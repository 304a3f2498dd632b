/*
 * Opens ReadText on a fixed past-tense lesson when tapped. It passes the lesson and tense names
 * plus the host activity's connection flag, which is fetched through the host class's static
 * accessor.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ReadText;
import norrovik.arabe.quatre.TableauConjugaisonActivity;

public class ConjugaisonPastClick implements View.OnClickListener {
    public final TableauConjugaisonActivity activity;

    public ConjugaisonPastClick(final TableauConjugaisonActivity tableauConjugaisonActivity) {
        this.activity = tableauConjugaisonActivity;
    }

    @Override
    public void onClick(final View view) {
        // The application context is used only to resolve the target class; the launch itself goes
        // through the activity.
        final Intent intent = new Intent(this.activity.getApplicationContext(), ReadText.class);
        intent.putExtra("COURS", "الماضي لفيف");
        intent.putExtra("TEMPS", "الماضي");
        intent.putExtra("Connected", TableauConjugaisonActivity.getConnected(this.activity));
        this.activity.startActivity(intent);
    }
}
