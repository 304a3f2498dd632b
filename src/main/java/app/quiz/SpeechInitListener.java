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
        // -1 is TextToSpeech.ERROR. Any other status, including success, sets French as the speech
        // language.
        if (status != -1) {
            this.selection.speech.setLanguage(Locale.FRENCH);
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.selection, "ERROR", 0).show();
        }
    }
}
