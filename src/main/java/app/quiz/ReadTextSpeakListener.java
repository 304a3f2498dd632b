/*
 * Speaks the current verb lesson of a ReadText screen. It first rebuilds two text views as HTML:
 * the verb with texts[29], and a labelled texts[27] with texts[28]. It then resets twelve
 * highlight views, giving view3 a distinct colour. Next it takes the plain text of the second
 * view, rewrites some diacritized sequences, and appends a plain-text version of texts[29]. The
 * result is sent to ReadText's TextToSpeech engine.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.util.QuizHelper;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ReadText;

public class ReadTextSpeakListener implements View.OnClickListener {
    public final ReadText readText;

    public ReadTextSpeakListener(ReadText readText) {
        this.readText = readText;
    }

    @Override
    public void onClick(View view) {
        TextView tview=ReadText.getTextView1(readText);

        // The verb is wrapped in a coloured font tag before QuizHelper adds texts[29] and renders
        // the whole string into the first view.
        StringBuilder builder = QuizHelper.buildHtml("<font color='#8A2BE2'>-").append(readText.verb).append("- </font>  <br/>");
        QuizHelper.setHtmlText(builder, readText.texts[29], tview);
        TextView  tview2=ReadText.getTextView2(readText);
        // texts[27] is shown in red after a label, and QuizHelper then appends texts[28] into the
        // second view.
        StringBuilder builder2 = QuizHelper.buildHtml(" الفعل<font color='red'> ").append(readText.texts[27]).append("</font>    <br/>");
        QuizHelper.setHtmlText(builder2, readText.texts[28], tview2);

        ReadText.getView6(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView7(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView8(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView4(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView5(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView10(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView11(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView12(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView9(readText).setBackgroundResource(R.color.colorBleufonceSami);

        // View3 is the only view given the second colour resource, which sets it apart from the
        // eleven others.
        ReadText.getView3(readText).setBackgroundResource(R.color.colorBleufonceSamia);
        ReadText.getView2(readText).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getView1(readText).setBackgroundResource(R.color.colorBleufonceSami);

        // respell some diacritized forms so the speech engine pronounces them
        String input = ReadText.getTextView2(readText).getText().toString();
        // Each replace works on the output of the ones before it, so their order affects the final
        // spoken string.
        input=input.replace("\u0623\u064e\u0646\u0652\u062a\u0650 ","\u0623\u0646\u062a\u064a");
        input=input.replace("\u0631\u0651\u064e\u064e","\u0631\u0631\u0651\u064e\u064e");
        input=input.replace("\u0623\u064e\u0646\u0652\u062a\u0650 ","\u0623\u0646\u062a\u064a");
        input=input.replace("\u0642\u064e\u0635\u0651\u064e\u064e\u0650","\u0642\u064e\u0635\u0635\u0651\u064e");
        input=input.replace("\u0623\u064e\u0646\u0652\u062a\u064f\u0646\u0651\u064e ","\u0623\u064e\u0646\u0652\u062a\u064f\u0646\u0646\u064e");

        // Html.fromHtml strips the markup from texts[29], so only its visible text is spoken after
        // the second view's content.
        String wordToSpeak2=input+ Html.fromHtml(readText.texts[29]);
        // Stopping any current speech first makes each click restart the reading instead of
        // overlapping it.
        if (readText.textToSpeech.isSpeaking()) {
            readText.textToSpeech.stop();
        }
        try {
            // QUEUE_FLUSH also drops anything still waiting in the queue. Any exception from speak
            // is caught and ignored, so the click never crashes the screen.
            readText.textToSpeech.speak(wordToSpeak2, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {
        }

    }
}
