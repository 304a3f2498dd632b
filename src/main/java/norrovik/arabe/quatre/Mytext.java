/*
 * Loads twelve texts for the COURS extra through ExerciseDbHelper and shows them in twelve
 * TextViews, each given its own click listener built on this activity. Each view is paired with a
 * private state field, five boxed Integers and seven ints, all starting at 0. Because the fields
 * are private, static get and set accessors expose each view and state to code outside the class.
 * onCreate never reads or writes the states; they change only through the setters.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.quiz.ExerciseDbHelper;
import app.quiz.MytextColorToggleAltClick;
import app.quiz.MytextColorToggleClick;
import app.quiz.MytextColorToggleFourthClick;
import app.quiz.MytextColorToggleThirdClick;
import app.quiz.MytextToggleListener;
import app.quiz.MytextToggleListener2;
import app.quiz.MytextToggleListener22;
import app.quiz.MytextToggleListener3;
import app.quiz.MytextToggleListener4;
import app.quiz.MytextToggleListener5;
import app.quiz.MytextToggleListener6;
import app.quiz.MytextToggleListener7;

import java.util.ArrayList;

/**
 * Highlighting screen: twelve texts of the COURS rows, each flipped between off-white and white
 * by its own listener, which keeps its own state (0 white, 1 off-white).
 */
public class Mytext extends Activity {
    /**
     * Boxed Integer: a setter given null stores it, and a caller unboxing getToggleState1's result
     * would then throw NullPointerException.
     */
    private Integer toggleState1 = 0;
    private TextView toggleView1;
    private Integer toggleState2 = 0;
    private TextView toggleView2;
    private Integer toggleState3 = 0;
    private TextView toggleView3;
    private Integer toggleState4 = 0;
    private TextView toggleView4;
    private Integer highlightState = 0;
    private TextView highlightedView;
    /**
     * Plain int, so unlike the first five states it cannot hold null.
     */
    private int state = 0;
    private TextView view;
    private int secondState = 0;
    private TextView secondView;
    private int thirdState = 0;
    private TextView thirdView;
    private int fourthState = 0;
    private TextView fourthView;
    private int fifthState = 0;
    private TextView fifthView;
    private int sixthState = 0;
    private TextView sixthView;
    private int toggleState = 0;
    private TextView toggleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytext);
        String cours;
        // A missing bundle or key falls back to an empty course name, which is still passed to
        // getCourseTexts.
        try {
            cours = getIntent().getExtras().get("COURS").toString();
        } catch (Exception e) {
            cours = "";
        }
        // The list must hold at least twelve entries; with only ten, parts.get(10) throws after
        // ten views have already been filled and wired.
        ArrayList<String> parts = new ExerciseDbHelper(this).getCourseTexts(cours, 12);
        // Views are looked up, filled and wired one by one, so every view accessor returns null
        // before onCreate reaches its view.
        toggleView1 = findViewById(R.id.mytext1);
        toggleView1.setText(parts.get(0));
        toggleView1.setOnClickListener(new MytextColorToggleClick(this));
        toggleView2 = findViewById(R.id.mytext2);
        toggleView2.setText(parts.get(1));
        toggleView2.setOnClickListener(new MytextColorToggleAltClick(this));
        toggleView3 = findViewById(R.id.mytext3);
        toggleView3.setText(parts.get(2));
        toggleView3.setOnClickListener(new MytextColorToggleThirdClick(this));
        toggleView4 = findViewById(R.id.mytext4);
        toggleView4.setText(parts.get(3));
        toggleView4.setOnClickListener(new MytextColorToggleFourthClick(this));
        // Field names do not follow the layout numbering: highlightedView is mytext5, view is
        // mytext6 and toggleView is mytext12.
        highlightedView = findViewById(R.id.mytext5);
        highlightedView.setText(parts.get(4));
        highlightedView.setOnClickListener(new MytextToggleListener(this));
        view = findViewById(R.id.mytext6);
        view.setText(parts.get(5));
        view.setOnClickListener(new MytextToggleListener2(this));
        secondView = findViewById(R.id.mytext7);
        secondView.setText(parts.get(6));
        secondView.setOnClickListener(new MytextToggleListener22(this));
        thirdView = findViewById(R.id.mytext8);
        thirdView.setText(parts.get(7));
        thirdView.setOnClickListener(new MytextToggleListener3(this));
        fourthView = findViewById(R.id.mytext9);
        fourthView.setText(parts.get(8));
        fourthView.setOnClickListener(new MytextToggleListener4(this));
        fifthView = findViewById(R.id.mytext10);
        fifthView.setText(parts.get(9));
        fifthView.setOnClickListener(new MytextToggleListener5(this));
        sixthView = findViewById(R.id.mytext11);
        sixthView.setText(parts.get(10));
        sixthView.setOnClickListener(new MytextToggleListener6(this));
        toggleView = findViewById(R.id.mytext12);
        toggleView.setText(parts.get(11));
        toggleView.setOnClickListener(new MytextToggleListener7(this));
    }

    /**
     * Returns 0 until setToggleState1 is called.
     */
    public static Integer getToggleState1(Mytext mytext) {
        return mytext.toggleState1;
    }

    /**
     * Typed as View, so callers needing TextView methods must cast.
     */
    public static View getToggleView1(Mytext mytext) {
        return mytext.toggleView1;
    }

    /**
     * Accepts any Integer, including null; nothing limits it to 0 or 1.
     */
    public static void setToggleState1(Mytext mytext, Integer state) {
        mytext.toggleState1 = state;
    }

    public static Integer getToggleState2(Mytext mytext) {
        return mytext.toggleState2;
    }

    public static View getToggleView2(Mytext mytext) {
        return mytext.toggleView2;
    }

    public static void setToggleState2(Mytext mytext, Integer state) {
        mytext.toggleState2 = state;
    }

    public static Integer getToggleState3(Mytext mytext) {
        return mytext.toggleState3;
    }

    public static View getToggleView3(Mytext mytext) {
        return mytext.toggleView3;
    }

    public static void setToggleState3(Mytext mytext, Integer state) {
        mytext.toggleState3 = state;
    }

    public static Integer getToggleState4(Mytext mytext) {
        return mytext.toggleState4;
    }

    public static View getToggleView4(Mytext mytext) {
        return mytext.toggleView4;
    }

    public static void setToggleState4(Mytext mytext, Integer state) {
        mytext.toggleState4 = state;
    }

    /**
     * Same pattern as the four pairs above, for the fifth text.
     */
    public static Integer getHighlightState(Mytext mytext) {
        return mytext.highlightState;
    }

    public static View getHighlightedView(Mytext mytext) {
        return mytext.highlightedView;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public static void setHighlightState(Mytext mytext, Integer state) {
        mytext.highlightState = state;
    }

    /**
     * Returns a primitive int, unlike the Integer getters above.
     */
    public static int getState(Mytext mytext) {
        return mytext.state;
    }

    public static View getView(Mytext mytext) {
        return mytext.view;
    }

    /**
     * Any int is kept; values other than 0 and 1 are not rejected.
     */
    public static void setState(Mytext mytext, int state) {
        mytext.state = state;
    }

    public static int getSecondState(Mytext mytext) {
        return mytext.secondState;
    }

    public static View getSecondView(Mytext mytext) {
        return mytext.secondView;
    }

    public static void setSecondState(Mytext mytext, int state) {
        mytext.secondState = state;
    }

    public static int getThirdState(Mytext mytext) {
        return mytext.thirdState;
    }

    public static View getThirdView(Mytext mytext) {
        return mytext.thirdView;
    }

    public static void setThirdState(Mytext mytext, int state) {
        mytext.thirdState = state;
    }

    public static int getFourthState(Mytext mytext) {
        return mytext.fourthState;
    }

    public static View getFourthView(Mytext mytext) {
        return mytext.fourthView;
    }

    public static void setFourthState(Mytext mytext, int state) {
        mytext.fourthState = state;
    }

    public static int getFifthState(Mytext mytext) {
        return mytext.fifthState;
    }

    public static View getFifthView(Mytext mytext) {
        return mytext.fifthView;
    }

    public static void setFifthState(Mytext mytext, int state) {
        mytext.fifthState = state;
    }

    public static int getSixthState(Mytext mytext) {
        return mytext.sixthState;
    }

    public static View getSixthView(Mytext mytext) {
        return mytext.sixthView;
    }

    public static void setSixthState(Mytext mytext, int state) {
        mytext.sixthState = state;
    }

    /**
     * Belongs to the twelfth and last text, shown from parts index 11.
     */
    public static int getToggleState(Mytext mytext) {
        return mytext.toggleState;
    }

    public static View getToggleView(Mytext mytext) {
        return mytext.toggleView;
    }

    /**
     * Stores any int unchanged; no other pair shares this field.
     */
    public static void setToggleState(Mytext mytext, int state) {
        mytext.toggleState = state;
    }
}
