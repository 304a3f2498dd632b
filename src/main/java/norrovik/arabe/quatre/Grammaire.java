/*
 * Shows the grammar menu, reads the Connected extra and wires each of its four buttons to a
 * different listener, each constructed with this activity, whose public connected field they can
 * reach.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;

import app.quiz.GrammarChoiceClick;
import app.quiz.GrammarNounsClick;
import app.quiz.GrammarOpenListener;
import app.quiz.GrammarSignsClick;

/**
 * Grammar menu: each button opens its course in ChoixActivity.
 */
public class Grammaire extends Activity {
    /**
     * Holds "Non" unless the intent carries a Connected extra.
     */
    public String connected = "Non";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammaire);
        // A null extras bundle or a missing key makes get or toString throw, so the catch keeps
        // the "Non" default.
        try {
            connected = getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
            connected = "Non";
        }
        findViewById(R.id.btnMarifa).setOnClickListener(new GrammarChoiceClick(this));
        findViewById(R.id.btnMawsoula).setOnClickListener(new GrammarNounsClick(this));
        findViewById(R.id.btnIshara).setOnClickListener(new GrammarSignsClick(this));
        findViewById(R.id.btnDamair).setOnClickListener(new GrammarOpenListener(this));
    }
}
