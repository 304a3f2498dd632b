/*
 * Robolectric tests of the Authentif sign-up screen. A helper fills the last name, first name and
 * class fields, clicks the sign-up button and polls for the toast that reports the result. One
 * test starts a StudentServer on port 80 and checks both what it received and the toast. The other
 * runs with no server and expects an error toast.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StudentServer;

/** Student sign-up against the sign-up server stand-in (school-app.example is 127.0.0.1 through the hosts file). */
@RunWith(RobolectricTestRunner.class)
public class AuthentifTest {
    private StudentServer server;

    @After
    public void stopServer() {
        // The field stays null when a test started no server.
        if (server != null) {
            server.stop();
        }
    }

    /** Fills the three fields, clicks the button, and waits (bounded) for the shown answer. */
    private static String signUp(String nom, String prenom, String classe) throws InterruptedException {
        Authentif activity = Robolectric.buildActivity(Authentif.class).setup().get();
        ((EditText) activity.findViewById(R.id.nom)).setText(nom);
        ((EditText) activity.findViewById(R.id.prenom)).setText(prenom);
        ((EditText) activity.findViewById(R.id.classe)).setText(classe);
        activity.findViewById(R.id.inscrire).performClick();
        // Up to 200 rounds of 50 ms, about ten seconds. Each round sleeps in real time and then
        // drains the paused main looper so posted work such as the toast can run. The helper
        // returns null if no toast appears.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signUpPostsTheStudentAndShowsTheServersAnswer() throws Exception {
        server = StudentServer.start(80);
        String shown = signUp("Benali", "Amine", "4e B");
        List<Map<String, String>> students = server.students();
        // Exactly one stored student, with the three typed values, means one click posts one
        // student.
        assertEquals(1, students.size());
        assertEquals(Map.of("nom", "Benali", "prenom", "Amine", "classe", "4e B"), students.get(0));
        assertEquals("Étudiant inscrit : Benali Amine", shown);
    }

    @Test
    public void signUpWithoutServerShowsTheError() throws Exception {
        // With no server listening, the toast must start with "Erreur : "; a null result means the
        // poll ran out first.
        String shown = signUp("Benali", "Amine", "4e B");
        assertNotNull("no answer shown", shown);
        assertTrue(shown, shown.startsWith("Erreur : "));
    }
}
