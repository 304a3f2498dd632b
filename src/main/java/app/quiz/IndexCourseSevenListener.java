/*
 * Click handler for one conjugation course on the index screen. When the getAds check on the
 * activity passes, this click does not start the course screen. Otherwise it builds a
 * ChoixActivity Intent with the course title, the discipline and the activity's connected flag,
 * and starts it. Either way it finishes by calling IndexActivity.openCourse with this course's
 * key.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.IndexActivity;

public class IndexCourseSevenListener implements View.OnClickListener {
   public final IndexActivity activity;
    public IndexCourseSevenListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        // when the ad is ready it is shown in place of the course
        if (IndexActivity.getAds(activity).a()){
            IndexActivity.getAds(activity).a.c();
        }else{
            myIntent.putExtra("COURS","النواسخ الفعلية");
            myIntent.putExtra("DISCIPLINE","CONJUGAISON");
            // Passes the connected flag on so the next screen knows the login state without
            // looking it up again.
            myIntent.putExtra("Connected",activity.connected);
            activity.startActivity(myIntent);
        }
        // This runs after both branches, so the course is recorded as opened even on a click that
        // did not start ChoixActivity.
        IndexActivity.openCourse(activity, "cours7");

    }
}
