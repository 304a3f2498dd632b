/*
 * Robolectric tests of the two-player challenge screen SelectionDefi and of the screens built on
 * it. Helpers insert question rows, open a screen with string extras, and read back texts and the
 * drawable each tile was drawn from. The tests follow a question from the main menu's stored
 * order, through tile clicks that colour a tile and change one player's score, to the move two
 * seconds later to the next question's screen or to ScoreDefi.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class ChallengeTest {

    /**
     * Inserts through the app's own helper, so the rows land in the table the screens read.
     * answers needs at least four values, because answer1 to answer4 come from indexes 0 to 3.
     */
    static void row(int id, String type, String course, String text, String... answers) {
        new ExerciseDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into lesquestions (id, type, course, text, answer1, answer2, answer3, answer4) values (?,?,?,?,?,?,?,?)",
                new Object[]{id, type, course, text, answers[0], answers[1], answers[2], answers[3]});
    }

    /**
     * Extras come as key, value pairs: ("COURS", "niveau 1", "ORDREQUESTION", "2") puts two
     * extras. An odd count throws on extras[i + 1].
     */
    static SelectionDefi open(Class<? extends SelectionDefi> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(SelectionDefi defi, int id) {
        return ((TextView) defi.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource the background was created from; the tests use it to tell the yellow,
     * green and garnet tile states apart.
     */
    static int background(SelectionDefi defi, int id) {
        return shadowOf(defi.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Runs the main-looper work posted within the next two seconds, the window in which the screen
     * moves on after an answer.
     */
    static void twoSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void startFromTheMenuStepsTheOrderAndShowsAQuestion() {
        PrincipalActivity menu = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // The stored order starts at "0". The challenge button passes it on as ORDREQUESTION and
        // advances it, so a menu built afterwards reads "1".
        assertEquals("0", menu.items.get(0).code);
        menu.findViewById(R.id.btnDefi).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelectionDefi.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("ORDREQUESTION"));
        PrincipalActivity again = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertEquals("1", again.items.get(0).code);

        // Order "0" starts "niveau 1" at its eleventh question.
        SelectionDefi defi = Robolectric.buildActivity(SelectionDefi.class, started).setup().get();
        assertEquals("ما المفعول به في : شرب الطفل الحليب ؟", text(defi, R.id.txtQuestion4).trim());
        assertEquals("الحليب", text(defi, R.id.mapart6));
    }

    @Test
    public void rightTileScoresForItsPlayerAndTheNextQuestionComes() {
        SelectionDefi defi = open(SelectionDefi.class, "COURS", "niveau 1", "ORDREQUESTION", "2");
        defi.findViewById(R.id.mapart3).performClick();
        // A right tile turns green and scores for its own player only: score1 and its second view
        // score1111 show 1, while score2 stays 0.
        assertEquals(R.drawable.btn_vertmilitaire, background(defi, R.id.mapart3));
        assertEquals("1", text(defi, R.id.score1));
        assertEquals("1", text(defi, R.id.score1111));
        assertEquals("0", text(defi, R.id.score2));
        twoSeconds();
        // After the delay the next question shows on the same screen, and the tile is yellow
        // again.
        assertEquals("ما نوع كلمة « كتب » في : كتب التلميذ الدرس ؟", text(defi, R.id.txtQuestion4).trim());
        assertEquals(R.drawable.btn_jaune, background(defi, R.id.mapart3));
    }

    @Test
    public void wrongTileTurnsRedAndTheScoreNeverDropsBelowZero() {
        SelectionDefi defi = open(SelectionDefi.class, "COURS", "niveau 1", "ORDREQUESTION", "2", "Score22", "1");
        // Player two starts at Score22 "1". One wrong click takes it to 0, and a second wrong
        // click keeps it at 0.
        defi.findViewById(R.id.mapart2).performClick();
        assertEquals(R.drawable.btn_grenat, background(defi, R.id.mapart2));
        assertEquals("0", text(defi, R.id.score2));
        defi.findViewById(R.id.mapart2).performClick();
        assertEquals("0", text(defi, R.id.score2222));
    }

    @Test
    public void eachTileChecksItsOwnChoiceForItsPlayer() {
        // tile, the choice it shows (1 to 4), and the score view of its player
        int[][] tiles = {{R.id.mapart1, 1, R.id.score2}, {R.id.mapart2, 2, R.id.score2},
                {R.id.mapart3, 1, R.id.score1}, {R.id.mapart4, 2, R.id.score1},
                {R.id.mapart6, 3, R.id.score2}, {R.id.mapart7, 4, R.id.score2},
                {R.id.mapart8, 3, R.id.score1}, {R.id.mapart9, 4, R.id.score1}};
        for (int i = 0; i < tiles.length; i++) {
            int[] tile = tiles[i];
            String[] answers = {"a", "b", "c", "d"};
            // Only the tile's own choice gets the suffix, so a score of 1 shows the tile checked
            // that choice. For example, mapart7 marks answer4 and must score on score2.
            answers[tile[1] - 1] += "ظظ";
            row(800 + i, "222", "tuiles", "q", answers);
            SelectionDefi defi = open(SelectionDefi.class, "COURS", "tuiles", "REQUETE", String.valueOf(800 + i));
            defi.findViewById(tile[0]).performClick();
            assertEquals("tile " + tile[1], "1", text(defi, tile[2]));
        }
    }

    @Test
    public void nextQuestionTypesRouteToTheirScreensWhichShowIt() {
        // After "niveau 1"'s eleventh question, as the main menu's order "0" starts it
        String[] types = {"0", "4", "11", "3", "1"};
        // Each screen is later built with asSubclass(SelectionDefi.class), so each one must extend
        // SelectionDefi; types "0" and "4" both go to MainActivity.
        Class<?>[] screens = {MainActivity.class, MainActivity.class, ChoixLong.class, SelectionMultipleActivity.class, SelectionDefi.class};
        for (int i = 0; i < types.length; i++) {
            row(3000 + i, types[i], "niveau 1", "suivant " + types[i], "bonظظ", "y", "z", "t");
        }
        SelectionDefi defi = open(SelectionDefi.class, "COURS", "niveau 1", "ORDREQUESTION", "0");
        // mapart6 holds the right answer to order "0"'s first question and is player two's tile.
        defi.findViewById(R.id.mapart6).performClick();
        for (int i = 0; i < types.length; i++) {
            twoSeconds();
            Intent next = shadowOf(defi).getNextStartedActivity();
            assertEquals(types[i], screens[i].getName(), next.getComponent().getClassName());
            // Each added row marks answer1, shown on player two's tile mapart1, so Score22 climbs
            // by one per screen, from "1" to "5".
            assertEquals(String.valueOf(i + 1), next.getStringExtra("Score22"));
            defi = Robolectric.buildActivity(screens[i].asSubclass(SelectionDefi.class), next).setup().get();
            assertEquals("suivant " + types[i], text(defi, R.id.txtQuestion4).trim());
            defi.findViewById(R.id.mapart1).performClick();
        }
    }

    @Test
    public void nextButtonSkipsAheadAndTenPointsOpenTheScores() {
        // At Score "9", one more right answer for player one ends the challenge. Next moves to the
        // following question without scoring.
        SelectionDefi defi = open(SelectionDefi.class, "COURS", "niveau 1", "ORDREQUESTION", "2", "Score", "9", "Score22", "4");
        defi.findViewById(R.id.btnSuivantSelection).performClick();
        defi = Robolectric.buildActivity(SelectionDefi.class, shadowOf(defi).getNextStartedActivity()).setup().get();
        assertEquals("ما نوع كلمة « كتب » في : كتب التلميذ الدرس ؟", text(defi, R.id.txtQuestion4).trim());
        // mapart4 is player one's tile for the second choice. Reaching 10 sends both totals to
        // ScoreDefi instead of opening a next question.
        defi.findViewById(R.id.mapart4).performClick();
        twoSeconds();
        Intent scores = shadowOf(defi).getNextStartedActivity();
        assertEquals(ScoreDefi.class.getName(), scores.getComponent().getClassName());
        assertEquals("10", scores.getStringExtra("Score"));
        assertEquals("4", scores.getStringExtra("Score22"));
    }

    @Test
    public void eachTileAndNextEndTheChallengeOnceAtTenPointsIndexThirtyOrAnEmptyRound() {
        // Thirty-two rows whose four answers are all marked, so any tile click scores. ids lists
        // them as "4000,4001,...,4031".
        StringBuilder ids = new StringBuilder("4000");
        for (int i = 0; i < 32; i++) {
            row(4000 + i, "1", "fin", "q" + i, "aظظ", "bظظ", "cظظ", "dظظ");
            ids.append(i > 0 ? "," + (4000 + i) : "");
        }
        // ten points, index thirty with questions left, and a round that ends with no id left over
        String[][] ends = {{"COURS", "fin", "REQUETE", "4000,4001", "Score", "9", "Score22", "9"},
                {"COURS", "fin", "REQUETE", ids.toString(), "PASSE_RANG", "30"}, {"COURS", "fin", "REQUETE", "4000"}};
        int[] views = {R.id.mapart1, R.id.mapart2, R.id.mapart3, R.id.mapart4, R.id.mapart6,
                R.id.mapart7, R.id.mapart8, R.id.mapart9, R.id.btnSuivantSelection};
        for (int view : views) {
            boolean next = view == R.id.btnSuivantSelection;
            // Next neither scores nor leaves a round without ids, so only index thirty applies to it
            for (int end = next ? 1 : 0; end <= (next ? 1 : 2); end++) {
                SelectionDefi defi = open(SelectionDefi.class, ends[end]);
                defi.findViewById(view).performClick();
                twoSeconds();
                String at = "view " + view + ", end " + end;
                assertEquals(at, ScoreDefi.class.getName(), shadowOf(defi).getNextStartedActivity().getComponent().getClassName());
                // Null on the second read shows that ScoreDefi was started exactly once.
                assertNull(at, shadowOf(defi).getNextStartedActivity());
            }
        }
    }

    @Test
    public void speechIsShutDownWhenTheChallengeCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionDefi.class)
                .putExtra("COURS", "niveau 1").putExtra("ORDREQUESTION", "2");
        ActivityController<SelectionDefi> screen = Robolectric.buildActivity(SelectionDefi.class, intent).setup();
        screen.destroy();
        // The check reads the speech field's TextToSpeech through its shadow after destroy.
        assertTrue(shadowOf(screen.get().speech).isShutdown());
    }
}
