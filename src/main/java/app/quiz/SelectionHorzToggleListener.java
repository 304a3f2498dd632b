/*
 * Switches the first highlightable view of SelectionHorzActivity between off-white (state 1) and
 * white (state 0) on each click. The state lives in the activity and is read through static
 * accessors, so the toggle persists between clicks.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionHorzActivity;

public class SelectionHorzToggleListener implements View.OnClickListener {
    public final SelectionHorzActivity horzActivity;

    public SelectionHorzToggleListener(SelectionHorzActivity horzActivity) {
        this.horzActivity = horzActivity;
    }

    @Override
    public void onClick(View view) {
        if (SelectionHorzActivity.getState(horzActivity) == 0) {
            SelectionHorzActivity.getView(horzActivity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionHorzActivity.setState(horzActivity,1);
        } else if (SelectionHorzActivity.getState(horzActivity) == 1) {
            // From state 1 the view goes back to white. A stored value other than 0 or 1 matches
            // neither branch, so nothing changes.
            SelectionHorzActivity.getView(horzActivity).setBackgroundColor(Color.WHITE);
            SelectionHorzActivity.setState(horzActivity,0);
        }

    }
}
