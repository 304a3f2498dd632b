/*
 * Runs one screen of a multiple-choice challenge. onCreate reads the session state from Intent
 * extras: position, two scores, language, wrong-answer markers and unanswered markers. It loads a
 * question list through ExerciseDbHelper, chosen by REQUETE or ORDREQUESTION, and renders the
 * question at currentIndex into a header, two question views and eight choice views. Each choice
 * view and the next button get their own listener object holding this activity, and those
 * listeners read and change its fields through the static accessors at the end. x() packs the
 * state back into extras and opens ScoreDefi, while the text-to-speech engine lives from onCreate
 * to onDestroy.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import b.t.N;

import app.util.QuizHelper;
import c.b.b.a.a.d_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.a.h.c_2;
import c.b.b.a.e.a.gg;
import c.b.b.a.e.a.jg;

import app.quiz.AnswerHandler;
import app.quiz.DefiSubmitListener;
import app.quiz.ExerciseDbHelper;
import app.quiz.FirstPlayerThirdChoiceListener;
import app.quiz.Part2ClickListener;
import app.quiz.Part3ClickListener;
import app.quiz.Part4ClickListener;
import app.quiz.Part6ClickListener;
import app.quiz.Question;
import app.quiz.SelectionAnswerClick;
import app.quiz.SelectionDefiAdListener;
import app.quiz.SelectionDefiAnswerListener;
import app.quiz.SpeechInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds all per-question state in public fields so the separate listener classes can reach it,
 * either directly or through the static accessors below.
 */
public class SelectionDefi extends Activity implements c_2 {
    /**
     * Read only through getPlaceholder and getUnansweredQuestions; nothing in this class assigns
     * it after the initializer.
     */
    public String placeholder = "";
    /**
     * Position in questions of the question on screen; taken from PASSE_RANG, or forced to 10 by
     * several ORDREQUESTION codes.
     */
    public Integer currentIndex = 0;
    public TextView questionText;
    /**
     * First running score, restored from the Score extra and shown in scoreView1 and scoreView3.
     */
    public Integer score = 0;
    public TextView scoreView1;
    public TextView scoreView2;
    public TextView scoreView3;
    public TextView scoreView4;
    public List<Question> questions;
    public TextView headerText ;
    public TextView mapPart1,mapPart2,mapPart3,mapPart4,mapPart6,mapPart7,mapPart8,mapPart9;
    /**
     * Session flag carried in TOUT_REPONDU, defaulting to "0", and passed on unchanged by x().
     */
    public String allAnswered = "0";
    /**
     * Five slots for unanswered markers, each restored from its NonRepondu extra and defaulting to
     * an empty string.
     */
    public String unanswered1 = "";
    public String unanswered2 = "";
    public String unanswered3 = "";
    public String unanswered4 = "";
    public String unanswered5 = "";
    public ImageView nextButton;
    public b_2 adManager;
    /**
     * The initializer is always replaced in onCreate; when the malangue extra is missing the
     * fallback is "francais", not this value.
     */
    public String language = "arabe";
    /**
     * Shared with the listeners through two pairs of accessors, getTempIndex/getAnswered and
     * setTempIndex/setAnswered, which both reach this one field.
     */
    public Integer tempIndex = 0;
    public String wrongAnswer1 = "";
    public String wrongAnswer2 = "";
    /**
     * Defaults to "0" and travels with wrongAnswer1 and wrongAnswer2 through the condFausseRep,
     * fausseRep1 and fausseRep2 extras.
     */
    public String wrongAnswerCondition = "0";
    public String discipline = "";
    /**
     * Comma-separated question ids from REQUETE; when non-empty it takes priority over
     * ORDREQUESTION in onCreate.
     */
    public String query = "";
    public String emptyValue = "";
    public MediaPlayer mediaPlayer;
    /**
     * Second running score from the Score22 extra, shown in scoreView2 and scoreView4.
     */
    public Integer secondScore;
    /**
     * Defaults to 3 both here and in the onCreate fallback, then is forwarded to ScoreDefi as a
     * string.
     */
    public Integer encouragement = 3;
    public Integer nonCount = 0;
    public TextView questionBottomText;
    public TextView readText;
    /**
     * Code from ORDREQUESTION that selects the loading query; any value outside "1" to "12" falls
     * into the final else branch.
     */
    public String requestOrder = "1";
    public TextToSpeech speech;
    /**
     * Built during field initialization with this activity as its context, before onCreate runs.
     */
    public ExerciseDbHelper loader = new ExerciseDbHelper(this);

    /**
     * Left empty, as are a(int), j(), k(), s(), y() and a(gg) below, so these interface callbacks
     * change nothing on this screen.
     */
    @Override
    public void B() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void j() {

    }

    /**
     * Opens PrincipalActivity carrying the current language; super is not called, so the default
     * back handling that finishes this activity does not run.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), PrincipalActivity.class);
        intent.putExtra("malangue",language);
        startActivity(intent);

    }


    @Override
    public void k() {

    }

    @Override
    public void s() {

    }

    @Override
    public void y() {

    }

    @Override
    public void a(gg ggVar) {

    }

    // The speech engine is shut down with the screen, so no question leaves its service bound.
    @Override
    protected void onDestroy() {
        speech.shutdown();
        super.onDestroy();
    }

    /**
     * Order matters here: every extra is read and the question list loaded before setContentView,
     * and every view is found before any text is filled in. A missing or unparsable extra falls
     * back to a default, because each read is wrapped in a catch-all. Throws from getExtras()
     * returning null and from parse errors both land there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is passed as both the value and the mask, so the status bar is hidden.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Forces French as the default locale and as the locale of the base context's resources,
        // whatever the device language is.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        String[] encouragementArray = {"La réponse est fausse !", "Non, la réponce est incorrecte", "Excellante réponse", "Génial", "Magnifique", "bravo champion", "Formidable",
                "Woow, Tu es doué ", "Très Bien", "parfait", "C'est ça", "Tu as réussi", "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau", "Je te tire chapeau et je m'incline", "Génial", "Magnifique", "bravo Champion", "Formidable",
                "Woow, Tu es doué ", "Très Bien", "parfait", "C'est ça", "Tu as réussi",
                "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau", "Excellante réponse", "Génial", "Magnifique",
                "bravo Champion", "Formidable", "Woow, Tu es doué ", "Très Bien", "parfait",
                "C'est ça", "Tu as réussi", "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau", "Je te tire chapeau et je m'incline",
                "Génial", "Magnifique",
                "bravo Champion", "Formidable", "Woow, Tu es doué ", "Très Bien", "parfait",
                "C'est ça", "Tu as réussi", "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau", "Excellante réponse", "Génial", "Magnifique",
                "bravo Champion", "Formidable", "Woow, Tu es doué ", "Très Bien", "parfait",
                "C'est ça", "Tu as réussi", "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau", "Je te tire chapeau et je m'incline",
                "Génial", "Magnifique",
                "bravo Champion", "Formidable", "Woow, Tu es doué ", "Très Bien", "parfait",
                "C'est ça", "Tu as réussi", "C'est vraiment bien", "Bien pensé", "Bon travail",
                "Chapeau"};
        try {
            // Any failure, including no extras at all or a non-numeric value, starts the challenge
            // at the first question.
            currentIndex = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            currentIndex = 0;
        }
        try {
            this.language = getIntent().getExtras().get("malangue").toString();
        } catch (Exception e) {
            this.language ="francais";
        }
        try {
            // On failure the field keeps its initializer of 3, so the null check in the catch only
            // matters if something set it to null first.
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            if (encouragement == null)
                encouragement = 3;
        }
        try {
            nonCount = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            if (nonCount == null)
                nonCount = 0;
        }
        try {
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            score = 0;
        }
        try {
            secondScore = Integer.parseInt(getIntent().getExtras().get("Score22").toString());
        } catch (Exception e) {
            secondScore = 0;
        }
        try {
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception e) {
            discipline = "";
        }
        try {
            wrongAnswerCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            wrongAnswerCondition = "0";
        }
        try {
            wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            wrongAnswer1 = "";
        }
        try {
            wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            wrongAnswer2 = "";
        }
        try {
            allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception e) {
            allAnswered = "0";
        }
        try {
            unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception e) {
            unanswered1 = "";
        }
        try {
            unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception e) {
            unanswered2 = "";
        }
        try {
            unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception e) {
            unanswered3 = "";
        }
        try {
            unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception e) {
            unanswered4 = "";
        }
        try {
            unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception e) {
            unanswered5 = "";
        }
        try {
            this.query = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            this.query = "";
        }
        try {
            this.requestOrder = getIntent().getExtras().get("ORDREQUESTION").toString();
        } catch (Exception e) {
            this.requestOrder = "1";
        }

        loader.getQuestionsByCourseDesc("Mon Ordre");
        // An explicit id list wins; otherwise ORDREQUESTION picks how the questions are loaded
        ArrayList<Question> results;
        if (!this.query.isEmpty()) {
            this.query = getIntent().getExtras().get("REQUETE").toString();
            // idList normalizes the ids before they go into the IN list, for example "3, '7'"
            // becomes "3,7".
            results = loader.queryQuestions("select * from lesquestions where id in(" + idList(query) + ")");
        } else if (this.requestOrder.toString().equals("1") || this.requestOrder.toString() == "1") {
            // COURS is read here without a fallback, so orders 1, 2, 7 to 10 and unknown codes
            // require that extra to be present. Order 1 loads the course in the helper's
            // descending order and order 2 in its ascending order.
            results = loader.getQuestionsByCourseDesc(getIntent().getExtras().get("COURS").toString());
        } else if (this.requestOrder.toString().equals("2") || this.requestOrder.toString() == "2") {
            results = loader.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        } else if (this.requestOrder.toString().equals("3") || this.requestOrder.toString() == "3") {
            // Orders 3 to 6, 11 and 12 ignore COURS and load a fixed level name instead.
            results = loader.getQuestionsByCourse("niveau 5");
        } else if (this.requestOrder.toString().equals("4") || this.requestOrder.toString() == "4") {
            results = loader.getQuestionsByCourse("niveau 4");
        } else if (this.requestOrder.toString().equals("5") || this.requestOrder.toString() == "5") {
            results = loader.getQuestionsByCourseDesc("niveau 4");
        } else if (this.requestOrder.toString().equals("6") || this.requestOrder.toString() == "6") {
            results = loader.getQuestionsByCourseSortedByQuestionDesc("niveau 5");
        } else if (this.requestOrder.toString().equals("7") || this.requestOrder.toString() == "7") {
            results = loader.getQuestionsByCourseDesc(getIntent().getExtras().get("COURS").toString());
            // Codes 7, 8, 10, 11 and 12, and any unknown code, start at index 10 and override
            // PASSE_RANG. The loaded list must then hold at least 11 questions, or
            // get(currentIndex) below throws.
            this.currentIndex = 10;
        } else if (this.requestOrder.toString().equals("8") || this.requestOrder.toString() == "8") {
            results = loader.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
            this.currentIndex = 10;
        } else if (this.requestOrder.toString().equals("9") || this.requestOrder.toString() == "9") {
            results = loader.getQuestionsByCourseSortedByQuestion(getIntent().getExtras().get("COURS").toString());
        } else if (this.requestOrder.toString().equals("10") || this.requestOrder.toString() == "10") {
            results = loader.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
            this.currentIndex = 10;
        } else if (this.requestOrder.toString().equals("11") || this.requestOrder.toString() == "11") {
            results = loader.getQuestionsByCourse("niveau 4");
            this.currentIndex = 10;
        } else if (this.requestOrder.toString().equals("12") || this.requestOrder.toString() == "12") {
            results = loader.getQuestionsByCourseDesc("niveau 4");
            this.currentIndex = 10;
        } else {
            results = loader.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
            this.currentIndex = 10;
        }

        // Every later get(currentIndex) reads this list, so it must hold more than currentIndex
        // entries.
        questions = results;
        // SpeechInitListener receives the activity and handles the engine's init callback;
        // onDestroy releases the engine.
        speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this));

        super.onCreate(savedInstanceState);
        // Layout must be set before any findViewById call below, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_selection_defi);
        N.a(this, new SelectionDefiAdListener(this));

        adManager = N.a(this);
        ((jg)adManager).a(this);


        d_2 adRequest = new d_2.a_2().a();

       ((jg)adManager).a("ca-app-pub-0000000000000000/0000000000", adRequest);


        getIntent();
        this.mapPart1 = findViewById(R.id.mapart1);
        this.mapPart2 = findViewById(R.id.mapart2);
        this.mapPart3 = findViewById(R.id.mapart3);
        this.mapPart4 = findViewById(R.id.mapart4);
        this.mapPart6 = findViewById(R.id.mapart6);
        this.mapPart7 = findViewById(R.id.mapart7);
        this.mapPart8 = findViewById(R.id.mapart8);
        this.mapPart9 = findViewById(R.id.mapart9);
        this.questionText = findViewById(R.id.txtQuestion4);
        this.questionBottomText = findViewById(R.id.txtQuestion4bas);
        this.scoreView1 = findViewById(R.id.score1);
        this.scoreView2 = findViewById(R.id.score2);
        this.scoreView3 = findViewById(R.id.score1111);
        this.scoreView4 = findViewById(R.id.score2222);

        // mapPart9 starts hidden on every question, whatever its fourth-choice text is.
        this.mapPart9.setVisibility(View.INVISIBLE);
        this.readText = findViewById(R.id.textread);
        this.headerText = findViewById(R.id.btnEntete);
        this.nextButton = findViewById(R.id.btnSuivantSelection);
        this.questionText = findViewById(R.id.txtQuestion4);

        // Titles get French elisions restored, for example "Accord du verbe" becomes "L'accord du
        // verbe" and "Utilisation de" becomes "L'utilisation de". Plain "L accord" is also
        // repaired to "L'accord".
        this.headerText.setText(questions.get(currentIndex).getLessonTitle().replace("Utilisation","L'utilisation").replace("Accord","L'accord").replace("L accord","L'accord").replace("l adjectif","l'adjectif"));
        // COURS values "1" through "12" wrap the header in a fixed Arabic prefix and a closing
        // dash. Other values, including level names, leave the title as it is.
        if(getIntent().getExtras().get("COURS").toString().equals("1") ||getIntent().getExtras().get("COURS").toString().equals("2") ||getIntent().getExtras().get("COURS").toString().equals("3") ||
                getIntent().getExtras().get("COURS").toString().equals("4") ||
                getIntent().getExtras().get("COURS").toString().equals("5") ||
                getIntent().getExtras().get("COURS").toString().equals("6") ||
                getIntent().getExtras().get("COURS").toString().equals("7") ||
                getIntent().getExtras().get("COURS").toString().equals("8") ||
                getIntent().getExtras().get("COURS").toString().equals("9") ||
                getIntent().getExtras().get("COURS").toString().equals("9") ||
                getIntent().getExtras().get("COURS").toString().equals("10") ||
                getIntent().getExtras().get("COURS").toString().equals("11") ||
                getIntent().getExtras().get("COURS").toString().equals("12")
        )
            headerText.setText("- أتهيأ  "+headerText.getText()+" - ");

        // Arabic mode shows Arabic-Indic digits
        if( language=="arabe" || language.equals("arabe"))
        headerText.setText(headerText.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));

        // Each answer text is written into two views: choice one into parts 1 and 3, choice two
        // into 2 and 4, choice three into 6 and 8, and choice four into 7 and 9. Every call passes
        // the same marker string and an empty string as the two text arguments.
        QuizHelper.fillFirstChoice(questions.get(currentIndex),"ظظ","",mapPart1);
        QuizHelper.fillSecondChoice(questions.get(currentIndex),"ظظ","",mapPart2);
        QuizHelper.fillFirstChoice(questions.get(currentIndex),"ظظ","",mapPart3);
        QuizHelper.fillSecondChoice(questions.get(currentIndex),"ظظ","",mapPart4);
        QuizHelper.fillThirdChoice(questions.get(currentIndex),"ظظ","",mapPart6);
        QuizHelper.fillFourthChoice(questions.get(currentIndex),"ظظ","",mapPart7);
        QuizHelper.fillThirdChoice(questions.get(currentIndex),"ظظ","",mapPart8);
        QuizHelper.fillFourthChoice(questions.get(currentIndex),"ظظ","",mapPart9);

        // A question whose third choice is blank after trimming hides both third-choice views.
        // Parts 7 and 9 are not touched here.
        if (this.questions.get(this.currentIndex).getThirdChoice().toString().trim().isEmpty()) {
            this.mapPart6.setVisibility(View.INVISIBLE);
            this.mapPart8.setVisibility(View.INVISIBLE);

        } else {
            this.mapPart6.setVisibility(View.VISIBLE);
            this.mapPart8.setVisibility(View.VISIBLE);

        }
        // Question text is shown raw with a trailing newline unless it contains one of the tags
        // <br/>, <u> or <b>, or belongs to one of the two named lessons. Those are rendered
        // through Html.fromHtml.
        if (!this.questions.get(this.currentIndex).getQuestionText().contains("<br/>") && !this.questions.get(this.currentIndex).getQuestionText().contains("<u>") && !this.questions.get(this.currentIndex).getQuestionText().contains("<b>") &&
                !this.questions.get(this.currentIndex).getLessonTitle().equals("وحدات قياس الحجوم و السعات") &&
                !this.questions.get(this.currentIndex).getLessonTitle().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")
        ) {
            this.questionText.setText(this.questions.get(this.currentIndex).getQuestionText() + "\n");
        } else
            this.questionText.setText(Html.fromHtml(this.questions.get(this.currentIndex).getQuestionText()));
        // The lower copy of the question is always HTML-rendered, regardless of the test above.
        this.questionBottomText.setText(Html.fromHtml(this.questions.get(this.currentIndex).getQuestionText()));

        // Arabic mode converts Western digits in the choice views, for example "25" becomes "٢٥".
        // It repeats the plain-versus-HTML choice for the question text and switches the layout to
        // right-to-left.
        if( language=="arabe" || language.equals("arabe")){
            this.questionText.setText(this.questions.get(this.currentIndex).getQuestionText().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart1.setText(this.mapPart1.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart2.setText(this.mapPart2.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart6.setText(this.mapPart6.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart7.setText(this.mapPart7.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart3.setText(this.mapPart3.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart4.setText(this.mapPart4.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart8.setText(this.mapPart8.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.mapPart9.setText(this.mapPart9.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            // These raw assignments are replaced by the branch below, which sets the final text of
            // both question views.
            this.questionText.setText(this.questions.get(this.currentIndex).getQuestionText());
            this.questionBottomText.setText(this.questions.get(this.currentIndex).getQuestionText());

            if (!this.questions.get(this.currentIndex).getQuestionText().contains("<br/>") && !this.questions.get(this.currentIndex).getQuestionText().contains("<u>") && !this.questions.get(this.currentIndex).getQuestionText().contains("<b>") &&
                    !this.questions.get(this.currentIndex).getLessonTitle().equals("وحدات قياس الحجوم و السعات") &&
                    !this.questions.get(this.currentIndex).getLessonTitle().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")
            ) {
                this.questionText.setText(this.questions.get(this.currentIndex).getQuestionText() + "\n");
            } else
                this.questionText.setText(Html.fromHtml(this.questions.get(this.currentIndex).getQuestionText()));
            this.questionBottomText.setText(Html.fromHtml(this.questions.get(this.currentIndex).getQuestionText()));
            // Only the upper question view changes direction; French mode sets it to left-to-right
            // explicitly.
            this.questionText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }else this.questionText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Each score appears twice, score in views 1 and 3 and secondScore in views 2 and 4, so
        // listeners updating a score must refresh both views of the pair.
        this.scoreView1.setText(score.toString() + "");
        this.scoreView2.setText(secondScore.toString() + "");
        this.scoreView3.setText(score.toString() + "");
        this.scoreView4.setText(secondScore.toString() + "");
        // Each view has a dedicated listener class that receives this activity and works through
        // the static accessors below.
        this.nextButton.setOnClickListener(new DefiSubmitListener(this));
        this.mapPart1.setOnClickListener(new AnswerHandler(this));
        this.mapPart2.setOnClickListener(new Part2ClickListener(this));
        this.mapPart3.setOnClickListener(new Part3ClickListener(this));
        this.mapPart4.setOnClickListener(new Part4ClickListener(this));
        this.mapPart6.setOnClickListener(new Part6ClickListener(this));
        this.mapPart7.setOnClickListener(new SelectionDefiAnswerListener(this));
        this.mapPart8.setOnClickListener(new FirstPlayerThirdChoiceListener(this));
        this.mapPart9.setOnClickListener(new SelectionAnswerClick(this));
    }

    /**
     * Turns a raw comma-separated id list into an SQL IN list. Each item is trimmed and loses one
     * pair of surrounding single quotes. Signed integers are added bare, and anything else is
     * quoted with inner quotes doubled. For example "12, 'ab', x'y" gives "12,'ab','x''y'". An
     * empty input yields "''", because the single empty item is quoted.
     */
    private static String idList(String raw) {
        StringBuilder sb = new StringBuilder();
        for (String part : raw.split(",")) {
            String id = part.trim();
            if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1);
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            if (id.matches("-?\\d+")) {
                sb.append(id);
            } else {
                sb.append('\'').append(id.replace("'", "''")).append('\'');
            }
        }
        return sb.toString();
    }

    /**
     * Forwards the session to ScoreDefi using the same extra keys onCreate reads, so the next
     * screen can restore position, scores and language. COURS is again read without a fallback.
     */
    @Override
    public void x() {
        Intent ScoreScreen = new Intent(getApplicationContext(), ScoreDefi.class);
        ScoreScreen.putExtra("PASSE_RANG", currentIndex.toString());
        ScoreScreen.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        ScoreScreen.putExtra("Encouragement", encouragement.toString());
        ScoreScreen.putExtra("Score", score.toString());
        ScoreScreen.putExtra("Score22", this.secondScore.toString());
        ScoreScreen.putExtra("TOUT_REPONDU", allAnswered);
        ScoreScreen.putExtra("fausseRep1", wrongAnswer1);
        ScoreScreen.putExtra("fausseRep2", wrongAnswer2);
        ScoreScreen.putExtra("condFausseRep", wrongAnswerCondition);
        ScoreScreen.putExtra("DISCIPLINE", discipline);
        // Unlike the other values, nonCount is stored as an Integer extra; readers that call
        // toString() before parsing, as onCreate does, accept either form.
        ScoreScreen.putExtra("non", nonCount);
        ScoreScreen.putExtra("malangue", this.language);
        startActivity(ScoreScreen);
    }

    /*
     * Static accessors for the listeners and runnables that step the challenge; synonyms read and
     * write the same field.
     */
    public static String getAllAnswered(SelectionDefi defi) {
        // Returns the TOUT_REPONDU flag as restored in onCreate or changed through setAllAnswered.
        return defi.allAnswered;
    }

    public static String getDiscipline(SelectionDefi defi) {
        return defi.discipline;
    }

    public static String getLanguage(SelectionDefi defi) {
        return defi.language;
    }

    public static String getWrongAnswer1(SelectionDefi defi) {
        return defi.wrongAnswer1;
    }

    public static String getWrongAnswer2(SelectionDefi defi) {
        return defi.wrongAnswer2;
    }

    public static String getWrongAnswerCondition(SelectionDefi defi) {
        return defi.wrongAnswerCondition;
    }

    public static String getEmptyValue(SelectionDefi defi) {
        // emptyValue is only ever read in this class; getEmptyValue and getWrongAnswer both return
        // it.
        return defi.emptyValue;
    }

    public static String getWrongAnswer(SelectionDefi defi) {
        // Despite the name, this returns emptyValue, not wrongAnswer1 or wrongAnswer2.
        return defi.emptyValue;
    }

    public static String getPlaceholder(SelectionDefi defi) {
        return defi.placeholder;
    }

    public static String getUnansweredQuestions(SelectionDefi defi) {
        // Same field as getPlaceholder, not any of the unanswered1 to unanswered5 slots.
        return defi.placeholder;
    }

    public static String getRequestOrder(SelectionDefi defi) {
        return defi.requestOrder;
    }

    public static String getQuestionOrder(SelectionDefi defi) {
        // Same field as getRequestOrder, holding the ORDREQUESTION code.
        return defi.requestOrder;
    }

    public static String getQuery(SelectionDefi defi) {
        // Returns the REQUETE id list, which setQuery can replace after the questions are loaded.
        return defi.query;
    }

    public static String getUnanswered1(SelectionDefi defi) {
        return defi.unanswered1;
    }

    public static String getUnanswered2(SelectionDefi defi) {
        return defi.unanswered2;
    }

    public static String getUnanswered3(SelectionDefi defi) {
        return defi.unanswered3;
    }

    public static String getUnanswered4(SelectionDefi defi) {
        return defi.unanswered4;
    }

    public static String getUnanswered5(SelectionDefi defi) {
        return defi.unanswered5;
    }

    public static Integer getCurrentIndex(SelectionDefi defi) {
        // Listeners move through questions by reading this index and writing it back through
        // setCurrentIndex.
        return defi.currentIndex;
    }

    public static Integer getScore(SelectionDefi defi) {
        return defi.score;
    }

    public static Integer getSecondScore(SelectionDefi defi) {
        return defi.secondScore;
    }

    public static Integer getTempIndex(SelectionDefi defi) {
        // getTempIndex and getAnswered both read tempIndex.
        return defi.tempIndex;
    }

    public static Integer getAnswered(SelectionDefi defi) {
        return defi.tempIndex;
    }

    public static Integer getEncouragement(SelectionDefi defi) {
        return defi.encouragement;
    }

    public static Integer getNonCount(SelectionDefi defi) {
        // Returns the count restored from the non extra; this class has no setter for it.
        return defi.nonCount;
    }

    public static TextView getMapPart1(SelectionDefi defi) {
        return defi.mapPart1;
    }

    public static TextView getMapPart2(SelectionDefi defi) {
        return defi.mapPart2;
    }

    public static TextView getMapPart3(SelectionDefi defi) {
        return defi.mapPart3;
    }

    public static TextView getMapPart4(SelectionDefi defi) {
        return defi.mapPart4;
    }

    public static TextView getMapPart6(SelectionDefi defi) {
        return defi.mapPart6;
    }

    public static TextView getMapPart7(SelectionDefi defi) {
        return defi.mapPart7;
    }

    public static TextView getMapPart8(SelectionDefi defi) {
        return defi.mapPart8;
    }

    public static TextView getMapPart9(SelectionDefi defi) {
        // The second fourth-choice view, hidden at the start of every question.
        return defi.mapPart9;
    }

    public static TextView getReadText(SelectionDefi defi) {
        return defi.readText;
    }

    public static TextView getFeedbackText(SelectionDefi defi) {
        // Synonym of getReadText; both return the view bound to R.id.textread.
        return defi.readText;
    }

    public static TextView getQuestionText(SelectionDefi defi) {
        return defi.questionText;
    }

    public static TextView getQuestionView(SelectionDefi defi) {
        // Synonym of getQuestionText, returning the upper question view.
        return defi.questionText;
    }

    public static TextView getQuestionBottomText(SelectionDefi defi) {
        return defi.questionBottomText;
    }

    public static TextView getQuestionHtmlView(SelectionDefi defi) {
        // Synonym of getQuestionBottomText, returning the view that always shows the HTML-rendered
        // question.
        return defi.questionBottomText;
    }

    public static TextView getScoreView1(SelectionDefi defi) {
        // scoreView1 and scoreView3 show score, while scoreView2 and scoreView4 show secondScore.
        return defi.scoreView1;
    }

    public static TextView getScoreView2(SelectionDefi defi) {
        return defi.scoreView2;
    }

    public static TextView getScoreView3(SelectionDefi defi) {
        return defi.scoreView3;
    }

    public static TextView getScoreView4(SelectionDefi defi) {
        return defi.scoreView4;
    }

    public static void setAllAnswered(SelectionDefi defi, String value) {
        // A listener that changes this must do so before x() runs, since x() copies the field into
        // the TOUT_REPONDU extra.
        defi.allAnswered = value;
    }

    public static void setQuery(SelectionDefi defi, String value) {
        defi.query = value;
    }

    public static void setUnanswered1(SelectionDefi defi, String value) {
        defi.unanswered1 = value;
    }

    public static void setUnanswered2(SelectionDefi defi, String value) {
        defi.unanswered2 = value;
    }

    public static void setUnanswered3(SelectionDefi defi, String value) {
        defi.unanswered3 = value;
    }

    public static void setUnanswered5(SelectionDefi defi, String value) {
        // Setters exist for slots 1, 2, 3 and 5; slot 4 can only be read through getUnanswered4.
        defi.unanswered5 = value;
    }

    public static void setCurrentIndex(SelectionDefi defi, Integer value) {
        // Takes effect on screen only if the caller refreshes the views; x() forwards the new
        // value as PASSE_RANG.
        defi.currentIndex = value;
    }

    public static void setTempIndex(SelectionDefi defi, Integer value) {
        defi.tempIndex = value;
    }

    public static void setAnswered(SelectionDefi defi, Integer value) {
        // setTempIndex and setAnswered both write tempIndex.
        defi.tempIndex = value;
    }

    public static void setScore(SelectionDefi defi, Integer value) {
        // Changes only the field; the caller must update scoreView1 and scoreView3 to show the new
        // value.
        defi.score = value;
    }

    public static void setSecondScore(SelectionDefi defi, Integer value) {
        defi.secondScore = value;
    }

    public static void setEncouragement(SelectionDefi defi, Integer value) {
        // The new value is what x() passes on as the Encouragement extra.
        defi.encouragement = value;
    }
}
