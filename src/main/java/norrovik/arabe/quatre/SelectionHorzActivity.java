/*
 * Horizontal selection screen: it reads the COURS extra, loads four texts for that course from the
 * exercise database, and shows one in each of four text views. Each view gets its own click
 * listener holding this activity. The fields are private, so the listeners reach their state and
 * view only through the static getters and setters below. The four state and view pairs are
 * separate fields, so a change to one pair leaves the others as they were.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.quiz.ExerciseDbHelper;
import app.quiz.SelectionHorzToggleAltListener;
import app.quiz.SelectionHorzToggleListener;
import app.quiz.SelectionHorzToggleListener2;
import app.quiz.SelectionHorzToggleListener3;

import java.util.ArrayList;

/**
 * Horizontal selection: four texts of the COURS rows side by side, each flipped between
 * off-white and white by its own listener, which keeps its own state (0 white, 1 off-white).
 */
public class SelectionHorzActivity extends Activity {
    /**
     * Each state starts at 0 on every new instance; nothing here saves it, so a recreated activity
     * starts again from 0.
     */
    private int state = 0;
    private TextView view;
    private int state2 = 0;
    private TextView view2;
    private int toggleState = 0;
    private TextView toggleView;
    private int altToggleState = 0;
    private TextView altToggleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_horz);
        String cours;
        // A missing bundle or key falls back to an empty course name instead of stopping the
        // screen.
        try {
            cours = getIntent().getExtras().get("COURS").toString();
        } catch (Exception e) {
            cours = "";
        }
        // The four get calls below need at least four entries, because ArrayList.get throws on a
        // missing index.
        ArrayList<String> parts = new ExerciseDbHelper(this).getCourseTexts(cours, 4);
        view = findViewById(R.id.horz1);
        view.setText(parts.get(0));
        view.setOnClickListener(new SelectionHorzToggleListener(this));
        view2 = findViewById(R.id.horz2);
        view2.setText(parts.get(1));
        view2.setOnClickListener(new SelectionHorzToggleListener2(this));
        toggleView = findViewById(R.id.horz3);
        toggleView.setText(parts.get(2));
        toggleView.setOnClickListener(new SelectionHorzToggleListener3(this));
        altToggleView = findViewById(R.id.horz4);
        altToggleView.setText(parts.get(3));
        altToggleView.setOnClickListener(new SelectionHorzToggleAltListener(this));
    }

    /**
     * The static accessors take the activity as a parameter so that listener classes in app.quiz
     * can read and write the private fields.
     */
    public static int getState(SelectionHorzActivity activity) {
        return activity.state;
    }

    public static View getView(SelectionHorzActivity activity) {
        return activity.view;
    }

    public static void setState(SelectionHorzActivity activity, int state) {
        activity.state = state;
    }

    /**
     * state2 and view2 belong to the second view, horz2, whose listener is
     * SelectionHorzToggleListener2.
     */
    public static int getState2(SelectionHorzActivity activity) {
        return activity.state2;
    }

    public static View getView2(SelectionHorzActivity activity) {
        return activity.view2;
    }

    public static void setState2(SelectionHorzActivity activity, int state) {
        activity.state2 = state;
    }

    /**
     * toggleState and toggleView serve the third view, horz3; the altToggle fields serve the
     * fourth, horz4.
     */
    public static int getToggleState(SelectionHorzActivity activity) {
        return activity.toggleState;
    }

    public static View getToggleView(SelectionHorzActivity activity) {
        return activity.toggleView;
    }

    public static void setToggleState(SelectionHorzActivity activity, int state) {
        activity.toggleState = state;
    }

    public static int getAltToggleState(SelectionHorzActivity activity) {
        return activity.altToggleState;
    }

    public static View getAltToggleView(SelectionHorzActivity activity) {
        return activity.altToggleView;
    }

    public static void setAltToggleState(SelectionHorzActivity activity, int state) {
        activity.altToggleState = state;
    }
}
