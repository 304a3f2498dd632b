/*
 * Opens the Grammaire screen from PrincipalActivity with a fade transition. Unlike the index
 * navigation, no extras are sent.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.Grammaire;
import norrovik.arabe.quatre.PrincipalActivity;

public class PrincipalToGrammaireListener implements View.OnClickListener {

    public final PrincipalActivity activity;

    public PrincipalToGrammaireListener(PrincipalActivity principalActivity) {

        this.activity = principalActivity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity.getApplicationContext(), Grammaire.class);
        activity.startActivity(myIntent);
        // This has to come right after startActivity so the fade replaces the default animation
        // for that transition.
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
}
