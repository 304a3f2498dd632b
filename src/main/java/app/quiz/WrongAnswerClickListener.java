package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ScoreDefi;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Plays the challenge again on the wrong answers the score screen keeps: the ids of the slot it
 * left (fausseRep1 or fausseRep2) become the REQUETE, and the flipped slot flag goes along.
 */
public class WrongAnswerClickListener implements View.OnClickListener {
    public final ScoreDefi scoreDefi;

    public WrongAnswerClickListener(ScoreDefi scoreDefi) {
        this.scoreDefi = scoreDefi;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(scoreDefi.getApplicationContext(), SelectionDefi.class);
        intent.putExtra("REQUETE", scoreDefi.fausseRep1 + scoreDefi.fausseRep2);
        intent.putExtra("fausseRep1", scoreDefi.fausseRep1);
        intent.putExtra("fausseRep2", scoreDefi.fausseRep2);
        intent.putExtra("condFausseRep", scoreDefi.reponseFausse);
        intent.putExtra("COURS", scoreDefi.getIntent().getStringExtra("COURS"));
        intent.putExtra("malangue", scoreDefi.language);
        scoreDefi.startActivity(intent);
    }
}
