/*
 * Switches the second view of SelectionHorzActivity between an off-white resource and white, using
 * the activity's second 0/1 state. It works separately from the first toggle, so the two views can
 * be highlighted independently.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionHorzActivity;

public class SelectionHorzToggleListener2 implements View.OnClickListener {
    public final SelectionHorzActivity horzActivity;

    public SelectionHorzToggleListener2(SelectionHorzActivity horzActivity) {
        this.horzActivity = horzActivity;
    }

    @Override
    public void onClick(View view) {
        if (SelectionHorzActivity.getState2(horzActivity) == 0) {
            SelectionHorzActivity.getView2(horzActivity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionHorzActivity.setState2(horzActivity,1);
        } else if (SelectionHorzActivity.getState2(horzActivity) == 1) {
            // The view is only cleared from state 1. Any unexpected state value leaves both the
            // view and the state as they are.
            SelectionHorzActivity.getView2(horzActivity).setBackgroundColor(Color.WHITE);
            SelectionHorzActivity.setState2(horzActivity,0);
        }

    }
}
