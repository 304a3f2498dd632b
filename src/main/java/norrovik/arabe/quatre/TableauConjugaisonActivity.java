/*
 * Conjugation table screen: on creation it reads the "Connected" extra, then attaches four click
 * listeners, each given this activity. The listeners can read the flag through getConnected.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;

import app.quiz.ConjugaisonImperativeClick;
import app.quiz.ConjugaisonPastClick;
import app.quiz.ConjugaisonReadClick;
import app.quiz.ConjugationReadListener;

/**
 * Conjugation table: four buttons, each opening ReadText for its tense and course, with the
 * connected flag passed on.
 */
public class TableauConjugaisonActivity extends Activity {
    /**
     * This field has no initializer, so it is null until onCreate sets it.
     */
    public String connected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableau_conjugaison);
        // A missing bundle, a missing key or a null value leaves "Non".
        try {
            connected = getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
            connected = "Non";
        }
        findViewById(R.id.btnMoudari3Mo3tal).setOnClickListener(new ConjugaisonReadClick(this));
        findViewById(R.id.btnMadi).setOnClickListener(new ConjugaisonPastClick(this));
        findViewById(R.id.btnAmr).setOnClickListener(new ConjugaisonImperativeClick(this));
        findViewById(R.id.btnMoudari3Lafif).setOnClickListener(new ConjugationReadListener(this));
    }

    /**
     * Static access for the listeners; it returns whatever onCreate stored.
     */
    public static String getConnected(TableauConjugaisonActivity activity) {
        return activity.connected;
    }
}
