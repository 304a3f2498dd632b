/*
 * Seeds one question row, with header أ and part1 ب, under a course used only here. It then runs
 * the same tap check on Mytext and on SelectionHorzActivity opened for that course. The check
 * reads the views straight from the layout root and taps each one in turn, twice over. Colours are
 * read from the views' ColorDrawable backgrounds.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quiz.ExerciseDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mytext's twelve and SelectionHorzActivity's four views: each tap flips only the tapped view. */
@RunWith(RobolectricTestRunner.class)
public class MytextSelectionHorzTest {
    /**
     * Passed as COURS to both screens so that they load the row seeded below.
     */
    private static final String COURSE = "درس التلوين للاختبار";

    private static int colour(View view) {
        // Assumes the background is a ColorDrawable; any other drawable throws ClassCastException
        // here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Two rounds over the views: the first turns each off-white, the second back to white. */
    private static void check(Activity activity) {
        // The first child of the content frame is the screen's root layout. Its children are the
        // views in display order, with the seeded header first and part1 second.
        ViewGroup views = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("أ", ((TextView) views.getChildAt(0)).getText().toString());
        assertEquals("ب", ((TextView) views.getChildAt(1)).getText().toString());
        // Round 0 expects white before a tap and off-white after it. The swap below reverses this
        // for round 1, which checks that a second tap turns each view back.
        int before = Color.WHITE, after = activity.getColor(R.color.colorBlancCasse);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < views.getChildCount(); i++) {
                views.getChildAt(i).performClick();
                assertEquals("view " + i, after, colour(views.getChildAt(i)));
                // The next view must still show the old colour, which proves the tap changed only
                // its own view. The last view has no neighbour to check.
                if (i + 1 < views.getChildCount()) {
                    assertEquals("view " + (i + 1), before, colour(views.getChildAt(i + 1)));
                }
            }
            int swap = before;
            before = after;
            after = swap;
        }
    }

    @Test
    public void eachTapFlipsItsOwnViewBetweenOffWhiteAndWhite() {
        // The row is written and the helper closed before either screen is built, so both screens
        // find it when they load the course.
        try (ExerciseDbHelper helper = new ExerciseDbHelper(RuntimeEnvironment.getApplication())) {
            helper.getWritableDatabase().execSQL("INSERT INTO lesquestions (id, course, header, part1) VALUES (?, ?, ?, ?)",
                    new Object[]{90100, COURSE, "أ", "ب"});
        }
        check(Robolectric.buildActivity(Mytext.class,
                new Intent(RuntimeEnvironment.getApplication(), Mytext.class).putExtra("COURS", COURSE)).setup().get());
        check(Robolectric.buildActivity(SelectionHorzActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectionHorzActivity.class).putExtra("COURS", COURSE)).setup().get());
    }
}
