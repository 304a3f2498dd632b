/*
 * Opens the conjugation table with Connected set to Oui, taps each of its four buttons and checks
 * the intent that each one starts. Every intent must target ReadText and carry that button's tense
 * and course, and it must pass the flag on. A second table, built without any intent extras, must
 * pass on Non instead.
 */
package norrovik.arabe.quatre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conjugation table's four buttons open ReadText with their tense, course and the connected flag. */
@RunWith(RobolectricTestRunner.class)
public class TableauConjugaisonActivityTest {
    private static Intent click(TableauConjugaisonActivity table, int button) {
        table.findViewById(button).performClick();
        // Takes the started intent off Robolectric's queue, so each call sees only what that click
        // opened.
        return shadowOf(table).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensReadTextWithItsTenseAndCourse() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TableauConjugaisonActivity.class)
                .putExtra("Connected", "Oui");
        TableauConjugaisonActivity table = Robolectric.buildActivity(TableauConjugaisonActivity.class, start).setup().get();
        int[] buttons = {R.id.btnMoudari3Mo3tal, R.id.btnMadi, R.id.btnAmr, R.id.btnMoudari3Lafif};
        // Each pair lines up with the button at the same index: the TEMPS value first, then the
        // COURS value.
        String[][] sent = {{"المضارع", "المضارع المعتل"}, {"الماضي", "الماضي لفيف"},
                {"الأمر", "الأمر المعتل"}, {"المضارع", "المضارع لفيف"}};
        for (int i = 0; i < buttons.length; i++) {
            Intent opened = click(table, buttons[i]);
            assertEquals(ReadText.class.getName(), opened.getComponent().getClassName());
            assertEquals(sent[i][0], opened.getStringExtra("TEMPS"));
            assertEquals(sent[i][1], opened.getStringExtra("COURS"));
            assertEquals("Oui", opened.getStringExtra("Connected"));
        }
        // Opened without the flag, the table passes on "Non".
        TableauConjugaisonActivity plain = Robolectric.buildActivity(TableauConjugaisonActivity.class).setup().get();
        // With no intent supplied, Robolectric starts the activity with one that carries no
        // extras, so the missing flag must turn into Non.
        assertEquals("Non", click(plain, R.id.btnMadi).getStringExtra("Connected"));
    }
}
