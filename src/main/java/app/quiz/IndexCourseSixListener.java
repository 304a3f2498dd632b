/*
 * Click handler for a conjugation course on the index screen. It opens ChoixLong rather than
 * ChoixActivity. When the getAds check passes, nothing is started on this click. Otherwise the
 * course title, the discipline and the connected flag go into the Intent. The "cours6" key is then
 * passed to IndexActivity.openCourse in every case.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.IndexActivity;

public class IndexCourseSixListener implements View.OnClickListener {
   public final IndexActivity activity;
    public IndexCourseSixListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View view) {
        // The Intent is built before the check, but it is only used in the else branch.
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixLong.class);
        // when the ad is ready it is shown in place of the course
        if (IndexActivity.getAds(activity).a()){
            IndexActivity.getAds(activity).a.c();
        }else{
            myIntent.putExtra("COURS","نصب المضارع الصحيح و الجملة المؤولة");
            myIntent.putExtra("COURS","جزم المضارع الصحيح و الجملة الشرطية");
            myIntent.putExtra("DISCIPLINE","CONJUGAISON");
            myIntent.putExtra("Connected",activity.connected);
            activity.startActivity(myIntent);
        }
        // This is reached whether or not the course screen was started.
        IndexActivity.openCourse(activity, "cours6");
    }
}
