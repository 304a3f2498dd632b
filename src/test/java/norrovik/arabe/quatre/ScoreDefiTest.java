/*
 * Opens ScoreDefi with two players' scores and a display language. It then checks which score
 * fills which field, and which leader panels show for each ordering of the scores. The home
 * buttons must lead back to PrincipalActivity. The wrong-answer button must replay the wrong
 * answers: the test feeds its intent into SelectionDefi and checks the first question shown.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreDefiTest {

    static ScoreDefi open(String score, String score22, String language) {
        // The intent names no component, so buildActivity fills in ScoreDefi. The wrong-answer
        // extras are only used by the replay test.
        Intent intent = new Intent().putExtra("COURS", "niveau 1").putExtra("Score", score)
                .putExtra("Score22", score22).putExtra("malangue", language)
                .putExtra("fausseRep1", "3,5").putExtra("fausseRep2", "7").putExtra("condFausseRep", "0");
        return Robolectric.buildActivity(ScoreDefi.class, intent).setup().get();
    }

    static String text(ScoreDefi score, int id) {
        // Fields are trimmed because only their content is compared, not the padding around it.
        return ((TextView) score.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void bothScoresAndTheLeadersPanelShow() {
        ScoreDefi firstAhead = open("7", "4", "francais");
        assertEquals("7", text(firstAhead, R.id.tonscore));
        assertEquals("4", text(firstAhead, R.id.nombrequestion));
        assertEquals("4", text(firstAhead, R.id.tonscore2));
        // Each side shows its own score and the other's: 7 appears in tonscore and
        // nombrequestion2, and 4 in nombrequestion and tonscore2.
        assertEquals("7", text(firstAhead, R.id.nombrequestion2));
        // With Score 7 above Score22 4, kass2 and lescoreinverse are visible and kass is hidden.
        // With 3 against 8 this is the other way round.
        assertEquals(View.VISIBLE, firstAhead.findViewById(R.id.kass2).getVisibility());
        assertEquals(View.INVISIBLE, firstAhead.findViewById(R.id.kass).getVisibility());
        assertEquals(View.VISIBLE, firstAhead.findViewById(R.id.lescoreinverse).getVisibility());

        ScoreDefi secondAhead = open("3", "8", "francais");
        assertEquals(View.VISIBLE, secondAhead.findViewById(R.id.kass).getVisibility());
        assertEquals(View.INVISIBLE, secondAhead.findViewById(R.id.kass2).getVisibility());
        assertEquals(View.INVISIBLE, secondAhead.findViewById(R.id.lescoreinverse).getVisibility());

        // In Arabic, the score field adds a label and a blank line and writes 7 as the
        // Arabic-Indic digit ٧.
        assertEquals("الصحيحة\n\n٧", text(open("7", "4", "arabe"), R.id.tonscore));
    }

    @Test
    public void homeButtonsReturnToTheMainMenu() {
        ScoreDefi score = open("7", "4", "francais");
        for (int button : new int[]{R.id.retourPrincipal, R.id.retourPrincipalLong}) {
            score.findViewById(button).performClick();
            assertEquals(PrincipalActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void wrongAnswersArePlayedAgain() {
        ScoreDefi score = open("7", "4", "francais");
        score.findViewById(R.id.retourReponseFausse).performClick();
        Intent replay = shadowOf(score).getNextStartedActivity();
        // REQUETE takes fausseRep1 as passed (3,5) and condFausseRep goes from 0 to 1. The
        // fausseRep2 value is not part of the replay query.
        assertEquals("3,5", replay.getStringExtra("REQUETE"));
        assertEquals("1", replay.getStringExtra("condFausseRep"));
        SelectionDefi defi = Robolectric.buildActivity(SelectionDefi.class, replay).setup().get();
        // The replay intent, fed straight into SelectionDefi, is expected to show this question
        // first.
        assertEquals("ما نوع كلمة « في » ؟", ((TextView) defi.findViewById(R.id.txtQuestion4)).getText().toString().trim());
    }
}
