/*
 * Spelling menu screen: on creation it shows its layout, reads the "Connected" extra into
 * connected, and attaches four click listeners, each given this activity.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;

import app.quiz.OrthographeChoiceClick;
import app.quiz.OrthographeHamzaAlifClick;
import app.quiz.OrthographeHamzaWawClick;
import app.quiz.OrthographeMainClick;

/**
 * Spelling menu: each button opens its course in ChoixActivity or MainActivity.
 */
public class OrthographeActivity extends Activity {
    public String connected = "Non";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orthographe);
        // No extras bundle, no "Connected" key or a null value all throw on the chained calls, and
        // the catch falls back to "Non", the same value the field starts with.
        try {
            connected = getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
            connected = "Non";
        }
        findViewById(R.id.btnHadhf).setOnClickListener(new OrthographeChoiceClick(this));
        findViewById(R.id.btnHamzaAlif).setOnClickListener(new OrthographeHamzaAlifClick(this));
        findViewById(R.id.btnHamzaWaw).setOnClickListener(new OrthographeHamzaWawClick(this));
        findViewById(R.id.btnTarqim).setOnClickListener(new OrthographeMainClick(this));
    }
}
