/*
 * Handles the text-to-speech engine's init callback for a SelectionDefi screen. If init did not
 * fail, it sets the speech language on that screen's speech object; otherwise it shows a short
 * ERROR toast.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.arabe.quatre.SelectionDefi;

import java.util.Locale;

public class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final SelectionDefi selection;

    public SpeechInitListener(final SelectionDefi selectionDefi) {
        this.selection = selectionDefi;
    }

    @Override
    public void onInit(final int status) {
        // Any status other than ERROR, including success, sets French as the speech language.
        if (status != TextToSpeech.ERROR) {
            this.selection.speech.setLanguage(Locale.FRENCH);
        } else {
            // The SelectionDefi activity serves as the toast's Context.
            Toast.makeText(this.selection, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
