/*
 * Fills the question and answer views of a ReadText screen on click, taking the content from fixed
 * slots of its htmlParts array. The question is the title in a purple font followed by entry 32.
 * The answer is a fixed Arabic prefix, then entry 30 in red, then entry 31. It then resets the
 * backgrounds of the twelve choice views and stops the speech object if it is speaking.
 */
package app.quiz;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ReadText;

public class ReadTextClickListener implements View.OnClickListener {

    public final ReadText text;

    public ReadTextClickListener(ReadText text) {
        this.text=text;
    }

    public void onClick(View view) {
        TextView questionTxt =ReadText.getQuestionView(text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String htmlString = "<font color='#8A2BE2'>-"+text.title+"- </font>  <br/>";
        // The cast depends on Html.fromHtml returning a SpannableStringBuilder; any other Spanned
        // type would raise ClassCastException here.
        SpannableStringBuilder spanned = (SpannableStringBuilder) Html.fromHtml(htmlString);
        builder.append(spanned);
        // htmlParts must hold at least 33 entries, since index 32 is read here and again further
        // down; a shorter array throws ArrayIndexOutOfBoundsException.
        String htmlString1 = text.htmlParts[32];
        SpannableStringBuilder spanned1 = (SpannableStringBuilder) Html.fromHtml(htmlString1);
        builder.append(spanned1);
        questionTxt.setText(builder);
        TextView choiceTxt=ReadText.getAnswerView(text);
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        String htmlStringA1 = " الفعل"+"<font color='red'> "+ text.htmlParts[30]+"</font>"+"    <br/>";
        SpannableStringBuilder span1 = (SpannableStringBuilder) Html.fromHtml(htmlStringA1);
        builder1.append(span1);
        String htmlStringA2 = text.htmlParts[31];
        SpannableStringBuilder span2 = (SpannableStringBuilder) Html.fromHtml(htmlStringA2);
        builder1.append(span2);
        choiceTxt.setText(builder1);
        // Every choice view gets a background resource, so any highlight from an earlier selection
        // is cleared when new content is shown.
        ReadText.getChoiceView1(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView2(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView3(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView4(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView5(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView6(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView7(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView8(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView9(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView10(text).setBackgroundResource(R.color.colorBleufonceSami);
        ReadText.getChoiceView11(text).setBackgroundResource(R.color.colorBleufonceSamia);
        ReadText.getChoiceView12(text).setBackgroundResource(R.color.colorBleufonceSami);
        String texte = ReadText.getAnswerView(text).getText().toString();
        texte=texte.replace("\u0642\u064e\u0635\u0651\u064e\u064e\u0650", "\u0642\u064e\u0635\u0635\u0651\u064e");
        texte=texte.replace("\u0623\u064e\u0646\u0652\u062a\u0650 ", "\u0623\u0646\u062a\u064a");
        texte=texte.replace("\u0623\u064e\u0646\u0652\u062a\u064f\u0646\u0651\u064e ", "\u0623\u064e\u0646\u0652\u062a\u064f\u0646\u0646\u064e");
        texte =texte+Html.fromHtml(text.htmlParts[32]);
        // Speech is stopped only when it is active, so reading of earlier content does not carry
        // on over the text just displayed.
        if (text.speech.isSpeaking()) {
            text.speech.stop();

        }    }
}
