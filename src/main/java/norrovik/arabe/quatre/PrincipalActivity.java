/*
 * Main menu screen: on creation it opens the exercise database, loads the "Mon Ordre" course rows
 * into items, and attaches four click listeners, one per discipline and one for the challenge.
 * Each listener is given this activity, and dbHelper and items are set before any listener is
 * attached.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;

import app.quiz.ExerciseDbHelper;
import app.quiz.PrincipalToGrammaireListener;
import app.quiz.PrincipalToIndexListener;
import app.quiz.PrincipalToOrthographeListener;
import app.quiz.PrincipalToSelectionDefiListener;
import app.quiz.Question;

import java.util.List;

/**
 * Main menu. items holds the "Mon Ordre" row (id 1977), whose code is the order the next
 * challenge loads its questions in.
 */
public class PrincipalActivity extends Activity {
    public ExerciseDbHelper dbHelper;
    public List<Question> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        dbHelper = new ExerciseDbHelper(this);
        // Read once per creation. ChallengeTest reads "0" on the first build and "1" after the
        // challenge button was clicked, so only a newly built menu sees the advanced order.
        items = dbHelper.getQuestionsByCourse("Mon Ordre");
        findViewById(R.id.btnConjugaison).setOnClickListener(new PrincipalToIndexListener(this));
        findViewById(R.id.btnGrammaire).setOnClickListener(new PrincipalToGrammaireListener(this));
        findViewById(R.id.btnOrthographe).setOnClickListener(new PrincipalToOrthographeListener(this));
        findViewById(R.id.btnDefi).setOnClickListener(new PrincipalToSelectionDefiListener(this));
    }
}
