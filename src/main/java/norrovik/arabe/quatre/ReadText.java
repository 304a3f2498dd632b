package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.quiz.ExerciseDbHelper;
import app.quiz.ReadTextClickListener;
import app.quiz.ReadTextSpeakListener;

import java.util.Locale;

/**
 * Reading screen for one tense (TEMPS) and course (COURS): twelve forms, of which the eleventh shows
 * the course's texts and the third shows and speaks them. The two listeners reach the same fields
 * and views under different names.
 */
public class ReadText extends Activity {
    public String title, verb;
    public String[] htmlParts, texts;
    public TextToSpeech speech, textToSpeech;
    private TextView question, answer, form1, form2, form3, form4, form5, form6, form7, form8,
            form9, form10, form11, form12;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text);
        // The tense is the heading both listeners put above the texts.
        title = verb = getIntent().getExtras().get("TEMPS").toString();
        // htmlParts and texts are one array, the course's texts (11 entries a row, at least 33).
        // So the third row's part5, part6, part7 are entries 27, 28, 29 (verb, its text, the
        // spoken text) for ReadTextSpeakListener, and its part8, part9, part10 are entries 30, 31,
        // 32 (verb, its text, the question body) for ReadTextClickListener. The twelve forms show
        // entries 0..11.
        htmlParts = texts = new ExerciseDbHelper(this).getCourseTexts(getIntent().getExtras().get("COURS").toString(), 33)
                .toArray(new String[0]);
        // One engine under both names; the texts are Arabic.
        speech = textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            if (status != TextToSpeech.ERROR) {
                speech.setLanguage(new Locale("ar"));
            }
        });
        question = findViewById(R.id.txtQuestionRead);
        answer = findViewById(R.id.txtReponseRead);
        form1 = findViewById(R.id.forme1);
        form1.setText(htmlParts[0]);
        form2 = findViewById(R.id.forme2);
        form2.setText(htmlParts[1]);
        form3 = findViewById(R.id.forme3);
        form3.setText(htmlParts[2]);
        form4 = findViewById(R.id.forme4);
        form4.setText(htmlParts[3]);
        form5 = findViewById(R.id.forme5);
        form5.setText(htmlParts[4]);
        form6 = findViewById(R.id.forme6);
        form6.setText(htmlParts[5]);
        form7 = findViewById(R.id.forme7);
        form7.setText(htmlParts[6]);
        form8 = findViewById(R.id.forme8);
        form8.setText(htmlParts[7]);
        form9 = findViewById(R.id.forme9);
        form9.setText(htmlParts[8]);
        form10 = findViewById(R.id.forme10);
        form10.setText(htmlParts[9]);
        form11 = findViewById(R.id.forme11);
        form11.setText(htmlParts[10]);
        form12 = findViewById(R.id.forme12);
        form12.setText(htmlParts[11]);
        // Each listener highlights its own form in colorBleufonceSamia: form 11 for the click
        // listener, form 3 for the speak listener.
        form11.setOnClickListener(new ReadTextClickListener(this));
        form3.setOnClickListener(new ReadTextSpeakListener(this));
    }

    // The speech engine is shut down with the screen, so no visit leaves its service bound.
    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public static TextView getQuestionView(ReadText readText) {
        return readText.question;
    }

    public static TextView getTextView1(ReadText readText) {
        return readText.question;
    }

    public static TextView getAnswerView(ReadText readText) {
        return readText.answer;
    }

    public static TextView getTextView2(ReadText readText) {
        return readText.answer;
    }

    public static View getChoiceView1(ReadText readText) {
        return readText.form1;
    }

    public static View getView1(ReadText readText) {
        return readText.form1;
    }

    public static View getChoiceView2(ReadText readText) {
        return readText.form2;
    }

    public static View getView2(ReadText readText) {
        return readText.form2;
    }

    public static View getChoiceView3(ReadText readText) {
        return readText.form3;
    }

    public static View getView3(ReadText readText) {
        return readText.form3;
    }

    public static View getChoiceView4(ReadText readText) {
        return readText.form4;
    }

    public static View getView4(ReadText readText) {
        return readText.form4;
    }

    public static View getChoiceView5(ReadText readText) {
        return readText.form5;
    }

    public static View getView5(ReadText readText) {
        return readText.form5;
    }

    public static View getChoiceView6(ReadText readText) {
        return readText.form6;
    }

    public static View getView6(ReadText readText) {
        return readText.form6;
    }

    public static View getChoiceView7(ReadText readText) {
        return readText.form7;
    }

    public static View getView7(ReadText readText) {
        return readText.form7;
    }

    public static View getChoiceView8(ReadText readText) {
        return readText.form8;
    }

    public static View getView8(ReadText readText) {
        return readText.form8;
    }

    public static View getChoiceView9(ReadText readText) {
        return readText.form9;
    }

    public static View getView9(ReadText readText) {
        return readText.form9;
    }

    public static View getChoiceView10(ReadText readText) {
        return readText.form10;
    }

    public static View getView10(ReadText readText) {
        return readText.form10;
    }

    public static View getChoiceView11(ReadText readText) {
        return readText.form11;
    }

    public static View getView11(ReadText readText) {
        return readText.form11;
    }

    public static View getChoiceView12(ReadText readText) {
        return readText.form12;
    }

    public static View getView12(ReadText readText) {
        return readText.form12;
    }
}
