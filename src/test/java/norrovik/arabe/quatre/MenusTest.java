/*
 * Opens the menu screens under Robolectric with Connected set to Oui and taps their buttons. Each
 * tap is judged by the intent it starts: the target class, the COURS and DISCIPLINE extras, and
 * whether Connected is passed on. The interstitial test drives the ad stub's close callback by
 * hand, so a course recorded before the ad has to be opened once the ad closes. The share test
 * unwraps the chooser to read the sent text.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * setup() runs the activity through create, start and resume, so its buttons are wired before
     * any click. Connected is Oui so the tests can see which targets pass the flag on.
     */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Connected", "Oui");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue. Each call therefore
        // sees only what the click started, and it gives null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Intent intent, Class<?> screen, String course, String discipline) {
        // The component holds the target as a class name, so the name string is compared rather
        // than the Class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(course, intent.getStringExtra("COURS"));
        assertEquals(discipline, intent.getStringExtra("DISCIPLINE"));
    }

    @Test
    public void mainMenuOpensTheThreeMenusWithAFade() {
        PrincipalActivity menu = open(PrincipalActivity.class);
        int[] buttons = {R.id.btnConjugaison, R.id.btnGrammaire, R.id.btnOrthographe};
        Class<?>[] screens = {IndexActivity.class, Grammaire.class, OrthographeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), click(menu, buttons[i]).getComponent().getClassName());
            // Checked after every click, not once, so each of the three buttons must ask for
            // fade_in as its enter animation.
            assertEquals(android.R.anim.fade_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void indexCoursesOpenTheirScreensAndRecordTheCourse() {
        IndexActivity index = open(IndexActivity.class);
        Intent six = click(index, R.id.btnCours6);
        // Course 6 is the one course here that opens ChoixLong. Courses 7 and Nawasikh open
        // ChoixActivity.
        assertOpens(six, ChoixLong.class, "جزم المضارع الصحيح و الجملة الشرطية", "CONJUGAISON");
        assertEquals("Oui", six.getStringExtra("Connected"));
        // The course button also records its course on the activity. The interstitial test relies
        // on this to open the right screen after an ad.
        assertEquals("cours6", IndexActivity.getCourse(index));
        assertOpens(click(index, R.id.btnCours7), ChoixActivity.class, "النواسخ الفعلية", "CONJUGAISON");
        assertEquals("cours7", IndexActivity.getCourse(index));
        Intent letter = click(index, R.id.btnNawasikh);
        assertOpens(letter, ChoixActivity.class, "النواسخ الحرفية", "CONJUGAISON");
        // Unlike course 6, the Nawasikh intent carries no Connected extra.
        assertNull(letter.getStringExtra("Connected"));
        Intent back = click(index, R.id.btnRetour);
        assertEquals(PrincipalActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Oui", back.getStringExtra("Connected"));
    }

    @Test
    public void aShownInterstitialOpensTheRecordedCourseWhenClosed() {
        IndexActivity index = open(IndexActivity.class);
        IndexActivity.openCourse(index, "cours7");
        // In the ad stub, c() calls the registered listener's a() at once, which here stands for
        // the ad closing. That is how the recorded cours7 gets opened without a real ad.
        IndexActivity.getAds(index).a.c();
        assertOpens(shadowOf(index).getNextStartedActivity(), ChoixActivity.class, "النواسخ الفعلية", "CONJUGAISON");
        IndexActivity.openCourse(index, "cours6");
        IndexActivity.getAds(index).a.c();
        assertOpens(shadowOf(index).getNextStartedActivity(), ChoixLong.class, "جزم المضارع الصحيح و الجملة الشرطية", "CONJUGAISON");
        // Each close starts exactly one screen: after the two courses the queue is empty.
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        Intent chooser = click(open(IndexActivity.class), R.id.btnPartager);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with a blank line and then the store link for this package.
        // Anything before that is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttps://play.google.com/store/apps/details?id=norrovik.arabe.quatre"));
    }

    @Test
    public void grammarAndSpellingButtonsOpenTheirCourses() {
        Grammaire grammar = open(Grammaire.class);
        assertOpens(click(grammar, R.id.btnMarifa), ChoixActivity.class, "الاسم المعرف ب ال أو بالإضافة", "GRAMMAIRE");
        assertOpens(click(grammar, R.id.btnMawsoula), ChoixActivity.class, "الأسماء الموصولة", "GRAMMAIRE");
        assertOpens(click(grammar, R.id.btnIshara), ChoixActivity.class, "أسماء الإشارة", "GRAMMAIRE");
        Intent pronouns = click(grammar, R.id.btnDamair);
        // The leading space belongs to the expected COURS value and must match exactly.
        assertOpens(pronouns, ChoixActivity.class, " الضمائر المتصلة و المنفصلة", "GRAMMAIRE");
        assertEquals("Oui", pronouns.getStringExtra("Connected"));
        OrthographeActivity spelling = open(OrthographeActivity.class);
        assertOpens(click(spelling, R.id.btnHadhf), ChoixActivity.class, "حذف اللام في الأسماء الموصولة", "ORTHOGRAPHE");
        // These three spelling buttons open MainActivity, not ChoixActivity as the first spelling
        // button does.
        assertOpens(click(spelling, R.id.btnHamzaAlif), MainActivity.class, "الهمزة المتوسطة على الألف", "ORTHOGRAPHE");
        assertOpens(click(spelling, R.id.btnHamzaWaw), MainActivity.class, "الهمزة المتوسطة على الواو", "ORTHOGRAPHE");
        Intent punctuation = click(spelling, R.id.btnTarqim);
        assertOpens(punctuation, MainActivity.class, "علامات الترقيم", "ORTHOGRAPHE");
        assertEquals("Oui", punctuation.getStringExtra("Connected"));
    }
}
