package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.PrincipalActivity;
import norrovik.arabe.quatre.ScoreDefi;

/**
 * Leaves the score screen for the main menu, in the language it was shown in.
 */
public class HomeClickListener implements View.OnClickListener {
    public final ScoreDefi scoreDefi;

    public HomeClickListener(ScoreDefi scoreDefi) {
        this.scoreDefi = scoreDefi;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(scoreDefi.getApplicationContext(), PrincipalActivity.class);
        intent.putExtra("malangue", scoreDefi.language);
        scoreDefi.startActivity(intent);
    }
}
