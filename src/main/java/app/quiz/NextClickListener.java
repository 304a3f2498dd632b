package app.quiz;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.ScoreDefi;

import java.util.Random;

/**
 * Grades the selected part against the row's answer: a right part raises the score and shows a
 * praise, a wrong one or none a wrong-answer message (messages 0 and 1), each with the right
 * answer. 2 s later the question at PASSE_RANG + 1 opens with the score carried, or ScoreDefi
 * after the last question.
 */
public class NextClickListener implements View.OnClickListener {
    public final ChoixActivity activity;

    public NextClickListener(ChoixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Question question = activity.questionList.get(activity.PASSE_RANG);
        Random random = new Random();
        String message;
        if (activity.currentAnswer.equals(question.answer)) {
            activity.score++;
            activity.encouragement++;
            message = activity.messages[2 + random.nextInt(activity.messages.length - 2)];
        } else {
            message = activity.messages[random.nextInt(2)];
        }
        activity.txtCorrectAnswer.setText(message + "\n" + question.answer);
        activity.lastAnswer = activity.currentAnswer;
        activity.currentAnswer = "";
        int next = activity.PASSE_RANG + 1;
        Intent intent = new Intent(activity.getApplicationContext(),
                next < activity.questionList.size() ? ChoixActivity.class : ScoreDefi.class);
        intent.putExtra("PASSE_RANG", String.valueOf(next));
        intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
        intent.putExtra("REQUETE", activity.query);
        intent.putExtra("DISCIPLINE", activity.discipline);
        intent.putExtra("Connected", activity.connected);
        intent.putExtra("Score", activity.score.toString());
        intent.putExtra("Encouragement", activity.encouragement.toString());
        new Handler().postDelayed(() -> activity.startActivity(intent), 2000);
    }
}
