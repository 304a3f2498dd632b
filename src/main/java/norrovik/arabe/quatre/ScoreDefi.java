/*
 * Compares two scores passed in the Intent, Score and Score22, and shows them as two pairs of
 * views, highlighting one pair depending on which score is higher. The course's questions are
 * loaded only to count wrong answers for the Arabic labels. The wrong-answer slots are restored
 * and toggled from the extras, and this activity is handed to three click listeners that share its
 * public fields.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.Question;
import app.quiz.ExerciseDbHelper;
import app.quiz.HomeButtonClickListener;
import app.quiz.HomeClickListener;
import app.quiz.WrongAnswerClickListener;

import java.util.List;
import java.util.Locale;

public class ScoreDefi extends Activity  {
    // Le bouton retour est désactivé sur cet écran
    @Override
    public void onBackPressed() {

    }
    /**
     * Only the value "arabe" changes the display; any other value, including this default, keeps
     * the plain numeric labels.
     */
    public String language = "francais";
    public Integer score = 0,score2 = 0;
    public TextView myScore,scoreTotal,leScore,scoreTotal2,leScore2;
    public TextView leScoreInverse;
    public List<Question> questions;
    public ImageView leRetour,leRetourPrincipal,kass,kass2;
    public Button  button;

    /**
     * The wrong-answer condition and its two slots are public, so the listeners given this
     * activity can read the values that onCreate resolves.
     */
    public String reponseFausse="0",fausseRep1="",fausseRep2="";
    public ExerciseDbHelper database = new ExerciseDbHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_defi);

        Locale myLocale = new Locale("fr");
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        myScore = findViewById(R.id.lescore);
        leScoreInverse = findViewById(R.id.lescoreinverse);
        leRetour = findViewById(R.id.retourReponseFausse);
        leRetourPrincipal = findViewById(R.id.retourPrincipal);
        kass = findViewById(R.id.kass);
        kass2 = findViewById(R.id.kass2);
        button = findViewById(R.id.retourPrincipalLong);
        scoreTotal = findViewById(R.id.nombrequestion);
        leScore = findViewById(R.id.tonscore);
        scoreTotal2 = findViewById(R.id.nombrequestion2);
        leScore2 = findViewById(R.id.tonscore2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // COURS is read without a try block, so a missing extra throws here and the screen is
        // never filled.
        questions=database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());

        try {

            language=getIntent().getExtras().get("malangue").toString();

        }
        catch (Exception e){
            language = "francais";
        }

        try {

            // Both scores fall back to 0 when their extra is missing or not a whole number.
            score=Integer.parseInt(getIntent().getExtras().get("Score").toString());


        }
        catch (Exception e){
                 score = 0;
        }

        try {

            score2=Integer.parseInt(getIntent().getExtras().get("Score22").toString());


        }
        catch (Exception e){
            score2 = 0;
        }

        // The long home button is hidden but keeps its space.
        button.setVisibility(View.INVISIBLE);

        Integer encouragent;
        try {

            encouragent = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());

        }
        catch (Exception e){
            encouragent=3;
        }

        /*************************************************************************************************
         * Il ya lieu de rétablir les fausses réponses , comme vous remarquer j'ai egale l un des fausses
         * réponses aux chaines nulles
         * *************************************************************************************************/

        try {
            reponseFausse=getIntent().getExtras().get("condFausseRep").toString();


        }
        catch (Exception e){
            reponseFausse = "0";
        }
// EN PREMIER LIEU
        try {
            fausseRep1=getIntent().getExtras().get("fausseRep1").toString();


        }
        catch (Exception e){
            fausseRep1 = "";
        }
// 2EME LIEU
        try {
            fausseRep2=getIntent().getExtras().get("fausseRep2").toString();

        }
        catch (Exception e){
            fausseRep2 = "";
        }

        // The condition flips on each pass: "0" keeps only the first slot and becomes "1", while
        // "1" keeps only the second slot and becomes "0". Any other value leaves both slots and
        // the flag unchanged.
        if(reponseFausse.equals("0")){
            fausseRep1=fausseRep1;
            fausseRep2="";
            reponseFausse="1";

        }
        else if(reponseFausse.equals("1")){
            fausseRep2=fausseRep2;
            fausseRep1="";
            reponseFausse="0";
        }

        myScore.setText(Html.fromHtml("<b><font color='#9a0bc7'>\u062a\u0647\u0627</font><font color='#ee842b'>\u0646\u064a</font></font><font color='#0E3A85'>\u0646\u0627</font><font color='#F9CA56'></font><br/>  "));
        // Nombre de réponses fausses
        Integer repy = (questions.size()) - (score);

        // The first pair shows score then score2, and the second pair shows the same two numbers
        // swapped, score2 then score.
        leScore.setText(Html.fromHtml("<br/><b>"+String.valueOf(score)+"</b>"));
        scoreTotal.setText(Html.fromHtml("<br/><b>"+String.valueOf(score2)+"</b>"));

        leScore2.setText(Html.fromHtml("<br/><b>"+String.valueOf(score2)+"</b>"));
        scoreTotal2.setText(Html.fromHtml("<br/><b>"+String.valueOf(score)+"</b>"));

        // Integer.compareTo returns 1 only when score2 is strictly greater. With score 4 and
        // score2 6, kass is shown; a tie, such as 5 and 5, takes the else branch.
        if(score2.compareTo(score)==1){
            kass2.setVisibility(View.INVISIBLE);
            kass.setVisibility(View.VISIBLE);
            myScore.setBackgroundResource(R.drawable.btn_janevif);
        }
        else {
            kass.setVisibility(View.INVISIBLE);
            kass2.setVisibility(View.VISIBLE);
            scoreTotal2.setBackgroundResource(R.drawable.round_btnvert);
            leScore2.setBackgroundResource(R.drawable.round_btn);

            leScoreInverse.setBackgroundResource(R.drawable.btn_janevif);
            leScoreInverse.setVisibility(View.VISIBLE);
            myScore.setVisibility(View.INVISIBLE);
            scoreTotal.setBackgroundResource(R.drawable.btn_gris);
            leScore.setBackgroundResource(R.drawable.btn_gris);
        }

        if(language=="arabe" || language.equals("arabe")){
            leScore.setText(Html.fromHtml("الصحيحة<br/><br/><b>"+String.valueOf(score)+"</b>"));
            // The second label shows questions.size() minus score. With 10 questions and a score
            // of 7, it shows 3.
            scoreTotal.setText(Html.fromHtml("الخاطئة<br/><br/><b>"+String.valueOf(repy)+"</b>"));

            // Conversion des chiffres en chiffres arabes-indiens
            leScore.setText(""+leScore.getText().toString().replace("1","\u0661").replace("2","\u0662").replace("3","\u0663").replace("4","\u0664").replace("5","\u0665")
                    .replace("6","\u0666").replace("7","\u0667").replace("8","\u0668").replace("9","\u0669").replace("0","\u0660"));

            scoreTotal.setText(""+scoreTotal.getText().toString().replace("1","\u0661").replace("2","\u0662").replace("3","\u0663").replace("4","\u0664").replace("5","\u0665")
                    .replace("6","\u0666").replace("7","\u0667").replace("8","\u0668").replace("9","\u0669").replace("0","\u0660"));

        }

        // All three listeners receive this activity.
        leRetourPrincipal.setOnClickListener(new HomeClickListener(this));
        button.setOnClickListener(new HomeButtonClickListener(this));
        leRetour.setOnClickListener(new WrongAnswerClickListener(this));

    }
}
