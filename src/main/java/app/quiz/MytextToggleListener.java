/*
 * Toggles the background of a Mytext view on each click, flipping a shared highlight state between
 * 0 and 1.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View v) {
        // State 0 sets colorBlancCasse and moves to 1, state 1 sets white and moves to 0, and any
        // other value changes nothing.
        if (Mytext.getHighlightState(mytext).intValue() == 0) {
            Mytext.getHighlightedView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setHighlightState(mytext, Integer.valueOf(1));
            // Without this return the next test would see the new value 1 and undo the change in
            // the same click.
            return;
        }
        if (Mytext.getHighlightState(mytext).intValue() == 1) {
            Mytext.getHighlightedView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setHighlightState(mytext, Integer.valueOf(0));
        }
    }
}
