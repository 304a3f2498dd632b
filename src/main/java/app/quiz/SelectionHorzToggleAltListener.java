/*
 * Flips the alternate two-state highlight of SelectionHorzActivity at each click, reading and
 * writing the state through the activity's static accessors. A state of 0 becomes 1 with the
 * colorBlancCasse background, and 1 becomes 0 with a white background. Any other value leaves both
 * the view and the state untouched.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionHorzActivity;

public class SelectionHorzToggleAltListener implements View.OnClickListener {

    public final SelectionHorzActivity activity;

    public SelectionHorzToggleAltListener(SelectionHorzActivity activity2) {
        this.activity= activity2;
    }

    public void onClick(View view) {
        int toggleItems= SelectionHorzActivity.getAltToggleState(activity);
        if (toggleItems==0)
        {
            SelectionHorzActivity.getAltToggleView(activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionHorzActivity.setAltToggleState(activity,1);
        } else{
            if (SelectionHorzActivity.getAltToggleState(activity)==1) {

                SelectionHorzActivity.getAltToggleView(activity).setBackgroundColor(Color.WHITE);
                SelectionHorzActivity.setAltToggleState(activity,0);

            }
        }

    }
}
