/*
 * Flips the primary two-state highlight of SelectionHorzActivity at each click, using its static
 * getters and setter for the state. At 0 the view turns colorBlancCasse and 1 is stored, and at 1
 * it turns white and 0 is stored. Any other stored value changes nothing.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionHorzActivity;

public class SelectionHorzToggleListener3 implements View.OnClickListener {

    public final SelectionHorzActivity activity;

    public SelectionHorzToggleListener3(SelectionHorzActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        int toggleItems= SelectionHorzActivity.getToggleState(activity);
        if (toggleItems==0)
        {
            SelectionHorzActivity.getToggleView(activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionHorzActivity.setToggleState(activity,1);
        } else{
            if (SelectionHorzActivity.getToggleState(activity)==1) {

                SelectionHorzActivity.getToggleView(activity).setBackgroundColor(Color.WHITE);
                SelectionHorzActivity.setToggleState(activity,0);

            }
        }

    }
}
