/*
 * Robolectric tests of ChoixActivity, the single-choice question screen. Each test reaches the
 * screen through the grammar menu's button or a hand-built intent, selects parts by clicking them,
 * and presses Next to have the answer graded. Grading writes a right or wrong message followed by
 * the right answer. Two seconds later the screen opens the course's next question, or ScoreDefi,
 * with the score carried forward.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.quiz.ExerciseDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ChoixActivityTest {

    static ChoixActivity openFromTheGrammarMenu() {
        Grammaire grammar = MenusTest.open(Grammaire.class);
        Intent intent = MenusTest.click(grammar, R.id.btnMawsoula);
        return Robolectric.buildActivity(ChoixActivity.class, intent).setup().get();
    }

    static String text(ChoixActivity choix, int id) {
        return ((TextView) choix.findViewById(id)).getText().toString();
    }

    /**
     * True when the feedback starts with either of the screen's first two messages, the ones shown
     * for a wrong or missing answer.
     */
    static boolean wrongMessage(ChoixActivity choix) {
        String shown = text(choix, R.id.txtBonneReponseSelection);
        return shown.startsWith(choix.messages[0]) || shown.startsWith(choix.messages[1]);
    }

    @Test
    public void aCourseShowsItsQuestionAndTheRightPartScores() {
        ChoixActivity choix = openFromTheGrammarMenu();
        assertEquals("الأسماء الموصولة", text(choix, R.id.btnEntete));
        assertEquals("اختر الاسم الموصول", text(choix, R.id.txtQuestion3));
        assertEquals("الذي", text(choix, R.id.part3));
        choix.findViewById(R.id.part3).performClick();
        // A clicked part is marked as selected with btn_jaune.
        assertEquals(R.drawable.btn_jaune, shadowOf(choix.findViewById(R.id.part3).getBackground()).getCreatedFromResId());
        choix.findViewById(R.id.btnSuivantSelection).performClick();
        assertFalse(wrongMessage(choix));
        // The right answer follows a newline after the message, here and for wrong answers below.
        assertTrue(text(choix, R.id.txtBonneReponseSelection).endsWith("\nالذي"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With this course's single question, the delayed step opens ScoreDefi carrying Score "1".
        Intent scores = shadowOf(choix).getNextStartedActivity();
        assertEquals(ScoreDefi.class.getName(), scores.getComponent().getClassName());
        assertEquals("1", scores.getStringExtra("Score"));
    }

    @Test
    public void aWrongPartOrNoneIsGradedWrongAndTheNextQuestionFollows() {
        ChoixActivity choix = openFromTheGrammarMenu();
        choix.findViewById(R.id.part1).performClick();
        choix.findViewById(R.id.part4).performClick();
        // Selection is single: clicking part4 resets part1 to white, and selectedPart keeps only
        // the last click.
        assertEquals(R.drawable.btn_blanc, shadowOf(choix.findViewById(R.id.part1).getBackground()).getCreatedFromResId());
        assertEquals(Integer.valueOf(4), choix.selectedPart);
        choix.findViewById(R.id.btnSuivantSelection).performClick();
        assertTrue(wrongMessage(choix));
        assertTrue(text(choix, R.id.txtBonneReponseSelection).endsWith("\nالذي"));
        // A wrong answer adds nothing, so score stays 0.
        assertEquals(Integer.valueOf(0), choix.score);

        // Pressing Next with no part selected is also graded wrong.
        ChoixActivity unanswered = openFromTheGrammarMenu();
        unanswered.findViewById(R.id.btnSuivantSelection).performClick();
        assertTrue(wrongMessage(unanswered));
    }

    @Test
    public void theNextQuestionOfACourseOpensWithTheScoreCarried() {
        // Adds a second question to the same course, so the delayed step opens another
        // ChoixActivity instead of ScoreDefi.
        new ExerciseDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into lesquestions (id, course, header, part1, question, answer) values (?,?,?,?,?,?)",
                new Object[]{99, "الأسماء الموصولة", "deuxième", "من", "q2", "من"});
        ChoixActivity choix = openFromTheGrammarMenu();
        choix.findViewById(R.id.part3).performClick();
        choix.findViewById(R.id.btnSuivantSelection).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(choix).getNextStartedActivity();
        assertEquals(ChoixActivity.class.getName(), next.getComponent().getClassName());
        ChoixActivity second = Robolectric.buildActivity(ChoixActivity.class, next).setup().get();
        assertEquals("q2", text(second, R.id.txtQuestion3));
        // The point earned on the first question reaches the second screen through its intent, as
        // 1.
        assertEquals(Integer.valueOf(1), second.score);
    }

    @Test
    public void backReturnsToTheDisciplinesMenu() {
        // Each discipline extra maps to its menu screen. An empty value falls back to the main
        // menu, and Connected is passed back unchanged.
        String[] disciplines = {"CONJUGAISON", "GRAMMAIRE", "LEXIQUE", "ORTHOGRAPHE", ""};
        Class<?>[] menus = {IndexActivity.class, Grammaire.class, LexiqueActivity.class, OrthographeActivity.class, PrincipalActivity.class};
        for (int i = 0; i < menus.length; i++) {
            Intent intent = new Intent().putExtra("COURS", "النواسخ الحرفية").putExtra("DISCIPLINE", disciplines[i]).putExtra("Connected", "Oui");
            ChoixActivity choix = Robolectric.buildActivity(ChoixActivity.class, intent).setup().get();
            choix.onBackPressed();
            Intent back = shadowOf(choix).getNextStartedActivity();
            assertEquals(disciplines[i], menus[i].getName(), back.getComponent().getClassName());
            assertEquals("Oui", back.getStringExtra("Connected"));
            // Building each menu from the back intent checks that it starts with those extras.
            Robolectric.buildActivity(menus[i].asSubclass(Activity.class), back).setup();
        }
    }

    @Test
    public void speechIsShutDownWhenTheScreenCloses() {
        Intent intent = MenusTest.click(MenusTest.open(Grammaire.class), R.id.btnMawsoula);
        ActivityController<ChoixActivity> screen = Robolectric.buildActivity(ChoixActivity.class, intent).setup();
        screen.destroy();
        // Destroying the screen must shut down its tts engine.
        assertTrue(shadowOf(screen.get().tts).isShutdown());
    }
}
