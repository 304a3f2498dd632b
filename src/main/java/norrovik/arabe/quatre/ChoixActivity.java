/*
 * Shows one quiz question from questionList, chosen by the PASSE_RANG index, as a header, a
 * question line, ten clickable text parts and a Next button. onCreate reads all progress state
 * from the launching Intent's extras, giving each a fallback value, then loads the question list
 * either by course or by an explicit id list. It then fills the views and gives one listener per
 * part, plus NextClickListener, a reference to this activity so they can read and change its
 * public fields. Back returns to the menu chosen by discipline, and ChoixLauncher reads the same
 * state through the static accessors at the end.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import b.t.N;

import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.a.h.c_2;
import c.b.b.a.a.h_2;
import c.b.b.a.e.a.gg;
import c.b.b.a.e.a.jg;

import com.google.android.gms.ads.AdView;

import app.quiz.Part10ClickListener;
import app.quiz.Part1ClickListener;
import app.quiz.Part2ClickListener;
import app.quiz.Part3ClickListener;
import app.quiz.Part4ClickListener;
import app.quiz.Part5ClickListener;
import app.quiz.Part6ClickListener;
import app.quiz.Part7ClickListener;
import app.quiz.Part8ClickListener;
import app.quiz.Part9ClickListener;
import app.quiz.Question;
import app.quiz.ExerciseDbHelper;
import app.quiz.ChoixLauncher;
import app.quiz.NextClickListener;
import app.quiz.TtsInitListener;

import java.util.List;
import java.util.Locale;

/**
 * Quiz state is kept in public fields rather than passed around, because every listener object is
 * handed this activity and works on it directly; c_2 is satisfied only by the empty callbacks
 * further down.
 */
public class ChoixActivity extends Activity implements c_2{
    @Override
    public void onBackPressed() {
      // Une publicité interstitielle chargée est affichée avant de quitter
      if(interstitialAd.a()){
          // When interstitialAd.a() returns true, only this call runs and no Intent is started
          // from this branch.
          interstitialAd.a.c();
      }
      else {

          Intent intent = null;
          // discipline picks the menu screen to return to; any value other than the four names
          // tested, including the empty default, falls through to PrincipalActivity.
          if (discipline.equals("CONJUGAISON")) {
              intent = new Intent(getApplicationContext(), IndexActivity.class);
          } else if (discipline.equals("GRAMMAIRE")) {
              intent = new Intent(getApplicationContext(), Grammaire.class);
          }


          else if (discipline.equals("LEXIQUE")) {
              intent = new Intent(getApplicationContext(), LexiqueActivity.class);
          }

          else if (discipline.equals("ORTHOGRAPHE")) {
              intent = new Intent(getApplicationContext(), OrthographeActivity.class);
          }
          else         if (discipline.equals("ORTHOGRAPHE")) {
              intent = new Intent(getApplicationContext(), OrthographeActivity.class);
          }
          else
          {

              intent = new Intent(getApplicationContext(), PrincipalActivity.class);
          }
          // The connection flag read in onCreate is forwarded unchanged, so the menu receives the
          // same "Connected" value this screen was started with.
          intent.putExtra("Connected",connected);
          startActivity(intent);

      }

    }

    public TextToSpeech tts;
    /**
     * Built when the activity object is constructed, with this activity as its context; it is
     * first queried in onCreate.
     */
    public ExerciseDbHelper database = new ExerciseDbHelper(this);
    /**
     * Filled once in onCreate; PASSE_RANG is the index of the question shown.
     */
    public List<Question> questionList;
    /**
     * discipline never ends up null: a missing extra makes onCreate set it to the empty string,
     * which the equals tests in onBackPressed handle as "no known discipline".
     */
    public String discipline = "",
          connected="Non";
    public MediaPlayer mediaPlayer;
    public TextView headerButton,
             part1View,
             part2View,
             part3View,
             part4View,
             part5View,
             part6View,
             part7View,
             part8View,
             part9View,
             part10View,
             txtCorrectAnswer,
             txtQuestion3;
    public Button nextButton;
    public b_2 adLoader;
    public h_2 interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags, the default locale and the resource configuration are all set before
        // super.onCreate and setContentView, so the layout is inflated after French has become the
        // configured locale.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Locale myLocale = new Locale("fr");
        Locale.setDefault(myLocale);

        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // Entries 0 and 1 are the two wrong-answer texts; every entry after them is a praise line,
        // and many lines appear several times.
        messages = new String[]{
                "La réponse est fausse !","Non, la réponce est incorrecte",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo, Champion",
                "Formidable",
                "Woow, Formidable ",
                "Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Je te tire chapeau et je m'incline",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo Champion",
                 "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Je te tire chapeau et je m'incline",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau"}; //Poue les bravo à nettre
        // Each extra is read as getExtras().get(key).toString() inside its own try block. A
        // missing bundle, a missing key (a null value) or non-numeric text throws, and the catch
        // puts in a default. Here the default is 0, the first question.
        try {
            PASSE_RANG = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());

        } catch (Exception e) {
            PASSE_RANG = 0;
        }
        /*
        * Connexion
        *
        * */
        try {
            // Defaults to "Non" when the extra is absent, matching the field's initial value.
            connected = getIntent().getExtras().get("Connected").toString();

        } catch (Exception e) {
            connected="Non";
        }
        try {
            // Encouragement falls back to 3 when absent or not a whole number.
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());


        } catch (Exception e) {
            encouragement=3;
        }

        try {
            // The unanswered count is carried under the key "non".
            unanswered = Integer.parseInt(getIntent().getExtras().get("non").toString());

        } catch (Exception e) {
            unanswered=0;

        }


        try {
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());

        } catch (Exception e) {
            score=0;
        }

// Disciplin

        try {

            discipline= getIntent().getExtras().get("DISCIPLINE").toString();
        }
        catch (Exception e){
            discipline="";
        }

        /*************************************************************************************************
         * Il ya lieu de rétablir les fausses réponses
         * *************************************************************************************************/


        try {
            // The wrong-answer condition and the two wrong-answer slots are kept as strings, with
            // "0" and empty strings as their defaults.
            wrongAnswerCondition=getIntent().getExtras().get("condFausseRep").toString();


        }
        catch (Exception e){
            wrongAnswerCondition = "0";
        }
// EN PREMIER LIEU
        try {
            wrongAnswer1=getIntent().getExtras().get("fausseRep1").toString();
        }
        catch (Exception e){
            wrongAnswer1 = "";
        }
// 2EME LIEU
        try {
            wrongAnswer2=getIntent().getExtras().get("fausseRep2").toString();

        }
        catch (Exception e){
            wrongAnswer2 = "";
        }

        try {
            // The TOUT_REPONDU flag is stored in linterieur, with "0" when the extra is missing.
            linterieur=getIntent().getExtras().get("TOUT_REPONDU").toString();
        }
        catch (Exception e){
            linterieur = "0";
        }

// EN PREMIER LIEU
        try {
            // Five separate unanswered slots are restored, each becoming an empty string when its
            // extra is missing.
            unanswered1=getIntent().getExtras().get("NonRepondu1").toString();
        }
        catch (Exception e){
            unanswered1 = "";
        }
// 2EME LIEU
        try {
            unanswered2=getIntent().getExtras().get("NonRepondu2").toString();

        }
        catch (Exception e){
            unanswered2 = "";
        }
// 3EME LIEU
        try {
            unanswered3=getIntent().getExtras().get("NonRepondu3").toString();

        }
        catch (Exception e){
            unanswered3 = "";
        }
// 4EME LIEU
        try {
            unanswered4=getIntent().getExtras().get("NonRepondu4").toString();

        }
        catch (Exception e){
            unanswered4 = "";
        }
// 5EME LIEU
        try {
            unanswered5=getIntent().getExtras().get("NonRepondu5").toString();

        }
        catch (Exception e){
            unanswered5 = "";
        }

// on vérifie s'il y a une requête
        try {
            // Any failure, including no REQUETE extra or an id that is not a whole number, leaves
            // query empty, and the course-based load below is used instead.
            query=idList(getIntent().getExtras().get("REQUETE").toString());

        }
        catch (Exception e){
            query = "";

        }

        // Without a usable id list, the COURS extra must be present: it is read outside any try,
        // so a missing one throws and onCreate stops here.
        if (query.isEmpty())
        {
            questionList = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        }
        else
        {
            // query always comes from idList, so only parsed long values joined by commas are
            // placed inside the in( ) clause.
            questionList = database.queryQuestions("select * from lesquestions where id in("+query+")");
        }

        // The speech engine is created before the layout exists and gets a listener holding this
        // activity; onDestroy shuts it down.
        tts=new TextToSpeech(getApplicationContext(), new TtsInitListener(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        /*
        * Paramètres publicitaires AdMob
        * */
        AdView adView = findViewById(R.id.adView);
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        adRequestBuilder.a.n = 1;
        adRequestBuilder.a();
        e_2 adSize = new e_2(300, 70);

        interstitialAd = new h_2(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        d_2 interstitialRequest = new d_2.a_2().a();
        interstitialAd.a.a(interstitialRequest.a);
        adLoader = N.a(this);
        ((jg) adLoader).a(this);
        d_2 rewardedRequest = new d_2.a_2().a();
        ((jg) adLoader).a("YOUR_REWARDED_AD_UNIT_ID", rewardedRequest);
        // ChoixLauncher receives this activity and reads its interstitialAd, discipline and
        // connected values back through the static accessors below.
        interstitialAd.a(new ChoixLauncher(this));

        getIntent();

        part1View = findViewById(R.id.part1);
        part2View = findViewById(R.id.part2);
        part3View = findViewById(R.id.part3);
        part4View = findViewById(R.id.part4);
        part5View = findViewById(R.id.part5);
        part6View = findViewById(R.id.part6);
        part7View = findViewById(R.id.part7);
        part8View = findViewById(R.id.part8);
        part9View = findViewById(R.id.part9);
        part10View = findViewById(R.id.part10);

        TextView  txtBonneReponse = findViewById(R.id.textread);

        txtCorrectAnswer = findViewById(R.id.txtBonneReponseSelection);
        headerButton = findViewById(R.id.btnEntete);
        nextButton = findViewById(R.id.btnSuivantSelection);
        txtQuestion3 = findViewById(R.id.txtQuestion3);

        // All texts come from the same Question at PASSE_RANG. An empty list, or a rank at or
        // beyond questionList.size(), makes get throw before any listener is attached.
        headerButton.setText(questionList.get(PASSE_RANG).header);
        part1View.setText(questionList.get(PASSE_RANG).part1);
        part2View.setText(questionList.get(PASSE_RANG).part2);
        part3View.setText(questionList.get(PASSE_RANG).part3);
        part4View.setText(questionList.get(PASSE_RANG).part4);
        part5View.setText(questionList.get(PASSE_RANG).part5);
        part6View.setText(questionList.get(PASSE_RANG).part6);
        part7View.setText(questionList.get(PASSE_RANG).part7);
        part8View.setText(questionList.get(PASSE_RANG).part8);
        part9View.setText(questionList.get(PASSE_RANG).part9);
        part10View.setText(questionList.get(PASSE_RANG).part10);
        txtQuestion3.setText(questionList.get(PASSE_RANG).question);
        // Each part view gets its own listener class, and every listener, like NextClickListener,
        // keeps this activity to reach its public fields.
        nextButton.setOnClickListener(new NextClickListener(this));
        part1View.setOnClickListener(new Part1ClickListener(this));
        part2View.setOnClickListener(new Part2ClickListener(this));
        part3View.setOnClickListener(new Part3ClickListener(this));
        part4View.setOnClickListener(new Part4ClickListener(this));
        part5View.setOnClickListener(new Part5ClickListener(this));
        part6View.setOnClickListener(new Part6ClickListener(this));
        part7View.setOnClickListener(new Part7ClickListener(this));
        part8View.setOnClickListener(new Part8ClickListener(this));
        part9View.setOnClickListener(new Part9ClickListener(this));
        part10View.setOnClickListener(new Part10ClickListener(this));
    }
    /**
     * These initializers run at construction, before onCreate replaces most of them from the
     * extras; selectedPart, currentAnswer and lastAnswer are never assigned in this class itself.
     */
    public Integer PASSE_RANG = 0,unanswered=0,selectedPart=0;
    public String currentAnswer="",wrongAnswerCondition="0",wrongAnswer1="",wrongAnswer2="",lastAnswer="",linterieur="0",unanswered1="",unanswered2="",unanswered3="",unanswered4="",unanswered5="",query = "";
    public String[] messages = null;
    public Integer score = 0;
    public Integer encouragement = 3;

    /**
     * Rebuilds a comma-separated id list from parsed longs. For example, " 3, 7,12" becomes
     * "3,7,12". Any part that does not parse, including an empty string, throws
     * NumberFormatException, which the caller in onCreate turns into an empty query.
     */
    private static String idList(String raw) {
        StringBuilder ids = new StringBuilder();
        for (String part : raw.split(",")) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(Long.parseLong(part.trim()));
        }
        return ids.toString();
    }


    // The speech engine is shut down with the screen, so no visit leaves its service bound.
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * The c_2 callbacks below have empty bodies; this activity takes no action for any of them.
     */
    @Override
    public void y() {

    }

    @Override
    public void j() {

    }

    @Override
    public void  k() {
    }

    @Override
    public void x() {

    }

    @Override
    public void B() {

    }


    @Override
    public void a(int i) {

    }

    @Override
    public void a(gg nativeCustomTemplateAd) {

    }

    @Override
    public void s() {
    }

    /*
     * Static accessors for ChoixLauncher, which goes back to the discipline's menu after the ad.
     */
    public static h_2 getAdManager(ChoixActivity activity) {
        return activity.interstitialAd;
    }

    public static String getDiscipline(ChoixActivity activity) {
        return activity.discipline;
    }

    public static String isConnected(ChoixActivity activity) {
        return activity.connected;
    }
}
