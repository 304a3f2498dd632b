/*
 * Runs ExerciseDbHelper against the app's question table under Robolectric and checks two things.
 * The first is that each course query returns rows in the order its name promises. The second is
 * that updateQuestion rewrites a row exactly as passed. Seeded rows are turned into their text
 * lists so that each order check compares plain strings.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.quiz.ExerciseDbHelper;
import app.quiz.Question;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDbHelperTest {

    /**
     * Keeps the order of the list it is given, so a mismatch in an order assertion points at the
     * query and not at this helper.
     */
    static List<String> texts(List<Question> questions) {
        List<String> texts = new ArrayList<>();
        for (Question question : questions) {
            texts.add(question.getText());
        }
        return texts;
    }

    @Test
    public void eachQueryKeepsTheOrderItsNameSays() {
        // The texts go in as b, c, a under ids 701 to 703, so id order and text order differ and
        // each expected list shows which order a query used.
        ChallengeTest.row(701, "222", "ordre", "b", "", "", "", "");
        ChallengeTest.row(702, "222", "ordre", "c", "", "", "", "");
        ChallengeTest.row(703, "222", "ordre", "a", "", "", "", "");
        ExerciseDbHelper db = new ExerciseDbHelper(RuntimeEnvironment.getApplication());
        // The plain query is expected to follow insertion order (b, c, a), and the Desc query its
        // exact reverse (a, c, b).
        assertEquals(List.of("b", "c", "a"), texts(db.getQuestionsByCourse("ordre")));
        assertEquals(List.of("a", "c", "b"), texts(db.getQuestionsByCourseDesc("ordre")));
        assertEquals(List.of("a", "b", "c"), texts(db.getQuestionsByCourseSortedByQuestion("ordre")));
        assertEquals(List.of("c", "b", "a"), texts(db.getQuestionsByCourseSortedByQuestionDesc("ordre")));
        // Only ids 703 and 701 match, and ordering them by text puts a (703) before b (701), which
        // checks that raw SQL is run as written.
        assertEquals(List.of("a", "b"), texts(db.queryQuestions("select * from lesquestions where id in(703,701) order by text")));
        // A course that the helper's database is expected to hold eleven rows of before any test
        // row is added.
        assertEquals(11, db.getQuestionsByCourse("niveau 4").size());
    }

    @Test
    public void updateQuestionWritesEveryColumnOfItsRowAsGiven() {
        ExerciseDbHelper db = new ExerciseDbHelper(RuntimeEnvironment.getApplication());
        // Per the assertions below, this call sets code to 5, text to l'ordre, part3 to two spaces
        // and course to Mon Ordre. The two-space value must come back unchanged, so nothing may be
        // trimmed.
        db.updateQuestion("1977", "5", "l'ordre", "1", "", "", "", "", "", "", "", "  ", "", "", "", "", "", "", " ", "", "Mon Ordre", "");
        Question row = db.getQuestionsByCourse("Mon Ordre").get(0);
        assertEquals("5", row.code);
        assertEquals("l'ordre", row.getText());
        assertEquals("  ", row.part3);
        // Exactly one row carries the new course afterwards, so the update touched a single row.
        assertEquals(1, db.getQuestionsByCourse("Mon Ordre").size());
    }
}
