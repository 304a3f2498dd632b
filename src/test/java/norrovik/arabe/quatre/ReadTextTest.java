/*
 * Seeds three rows for a test-only course and opens ReadText on it with the present tense in
 * TEMPS. The rows hold w0 to w32 across their header and part columns, so every text that ReadText
 * shows or speaks can be traced back to a row and a column. Taps on forms 3 and 11 are checked for
 * the question and answer texts, the highlighted form and the text spoken. Replacing the speech
 * engine with one that is always speaking checks that a tap stops it, and destroying the screen
 * checks that the engine is shut down.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.quiz.ExerciseDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ReadText over three rows of a course of its own, whose header and parts read w0..w32. */
@RunWith(RobolectricTestRunner.class)
public class ReadTextTest {
    private static final String COURSE = "درس القراءة للاختبار";

    /**
     * Row r gets header w(11r), part1 w(11r+1) and so on up to part10 w(11r+10). For example, row
     * 2 holds w22 to w32, and its part5 is w27.
     */
    private static ActivityController<ReadText> open() {
        try (ExerciseDbHelper helper = new ExerciseDbHelper(RuntimeEnvironment.getApplication())) {
            for (int row = 0; row < 3; row++) {
                // Thirteen values: the id, the course, then the eleven text columns in the order
                // the INSERT names them.
                Object[] values = new Object[13];
                values[0] = 90000 + row;
                values[1] = COURSE;
                for (int k = 0; k < 11; k++) {
                    values[2 + k] = "w" + (row * 11 + k);
                }
                helper.getWritableDatabase().execSQL("INSERT INTO lesquestions (id, course, header, part1, part2,"
                        + " part3, part4, part5, part6, part7, part8, part9, part10) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", values);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadText.class)
                .putExtra("TEMPS", "المضارع").putExtra("COURS", COURSE);
        // The controller is returned, not the activity, so a test can still drive later lifecycle
        // steps such as destroy.
        return Robolectric.buildActivity(ReadText.class, intent).setup();
    }

    /** Form lit (0-based) has colorBleufonceSamia, the eleven others colorBleufonceSami. */
    private static void assertLit(ReadText read, TextView[] forms, int lit) {
        for (int i = 0; i < forms.length; i++) {
            // Expected colours come from the activity's own resources, so the test follows the
            // palette rather than fixed ARGB numbers.
            int colour = read.getColor(i == lit ? R.color.colorBleufonceSamia : R.color.colorBleufonceSami);
            assertEquals("form " + (i + 1), colour, ((ColorDrawable) forms[i].getBackground()).getColor());
        }
    }

    private static String text(ReadText read, int id) {
        return ((TextView) read.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedFormsShowHighlightAndSpeakTheCourseTexts() {
        ReadText read = open().get();
        int[] ids = {R.id.forme1, R.id.forme2, R.id.forme3, R.id.forme4, R.id.forme5, R.id.forme6,
                R.id.forme7, R.id.forme8, R.id.forme9, R.id.forme10, R.id.forme11, R.id.forme12};
        TextView[] forms = new TextView[12];
        // The twelve forms show w0 to w11: row 0's eleven texts, then row 1's header.
        for (int i = 0; i < 12; i++) {
            forms[i] = read.findViewById(ids[i]);
            assertEquals("w" + i, forms[i].getText().toString());
        }

        // Form 3 (ReadTextSpeakListener): the tense over w29, the verb w27 over w28; spoken: w27, w28, w29.
        forms[2].performClick();
        // w27, w28 and w29 are row 2's part5, part6 and part7.
        String question = text(read, R.id.txtQuestionRead), answer = text(read, R.id.txtReponseRead);
        assertTrue(question, question.contains("-المضارع-") && question.endsWith("w29"));
        assertTrue(answer, answer.contains("الفعل w27") && answer.endsWith("w28"));
        assertLit(read, forms, 2);
        // The spoken text is the displayed answer with w29 appended directly, with no separator.
        assertEquals(answer + "w29", shadowOf(read.textToSpeech).getLastSpokenText());

        // Form 11 (ReadTextClickListener): the tense over w32, the verb w30 over w31.
        forms[10].performClick();
        question = text(read, R.id.txtQuestionRead);
        answer = text(read, R.id.txtReponseRead);
        // w30, w31 and w32 are row 2's part8, part9 and part10, the last three texts seeded.
        assertTrue(question, question.contains("-المضارع-") && question.endsWith("w32"));
        assertTrue(answer, answer.contains("الفعل w30") && answer.endsWith("w31"));
        assertLit(read, forms, 10);

        // A tap while the engine is still speaking stops it.
        read.speech = read.textToSpeech = new TextToSpeech(read, null) {
            @Override
            public boolean isSpeaking() {
                return true;
            }
        };
        forms[10].performClick();
        // Only the stop is asserted: nothing here checks whether the tap also speaks again
        // afterwards.
        assertTrue(shadowOf(read.speech).isStopped());
    }

    @Test
    public void speechIsShutDownWhenTheScreenCloses() {
        ActivityController<ReadText> screen = open();
        // Destroying the screen runs its teardown, which must shut down the engine that was
        // created when the screen was set up.
        screen.destroy();
        assertTrue(shadowOf(screen.get().textToSpeech).isShutdown());
    }
}
