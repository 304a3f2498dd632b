/*
 * Completes text-to-speech setup for ChoixActivity by setting its engine to French once
 * initialisation succeeds. If initialisation fails, it shows a short "ERROR" toast instead.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.arabe.quatre.ChoixActivity;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener{
public final ChoixActivity activity;

    public TtsInitListener(ChoixActivity choixActivity) {
        this.activity = choixActivity;
    }

    @Override
    public void onInit(int i) {
        // Any status other than ERROR is taken as success. The activity's tts field must already
        // be assigned when this callback runs.
        if (i != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.FRENCH);
        }else { Toast.makeText(activity,"ERROR",Toast.LENGTH_SHORT).show(); }
    }
}
