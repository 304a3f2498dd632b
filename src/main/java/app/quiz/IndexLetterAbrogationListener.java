/*
 * Opens ChoixActivity for a conjugation course on every click, sending only the course title and
 * discipline extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.IndexActivity;

public class IndexLetterAbrogationListener implements View.OnClickListener {
   public final IndexActivity activity;

    public IndexLetterAbrogationListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        myIntent.putExtra("COURS","النواسخ الحرفية");
        myIntent.putExtra("DISCIPLINE","CONJUGAISON");
        // There is no getAds check and no Connected extra here, so the course screen always starts
        // directly from the click.
        activity.startActivity(myIntent);
    }
}
