/*
 * Navigates from the index screen back to PrincipalActivity and carries the connected flag along.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.IndexActivity;
import norrovik.arabe.quatre.PrincipalActivity;

public class IndexToPrincipalListener implements View.OnClickListener {

    public final IndexActivity activity;

    public IndexToPrincipalListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity.getApplicationContext(), PrincipalActivity.class);
        // The flag is read at click time, so any change made to the activity after this listener
        // was created is still passed on.
        myIntent.putExtra("Connected",activity.connected);
        activity.startActivity(myIntent);
    }
}
