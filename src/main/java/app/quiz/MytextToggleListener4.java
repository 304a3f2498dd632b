/*
 * Switches Mytext's fourth view between off-white (state 1) and white (state 0). Each click flips
 * the fourth state that Mytext stores.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener4 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener4(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getFourthState(mytext) == 0) {
            Mytext.getFourthView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setFourthState(mytext,1);
        } else if (Mytext.getFourthState(mytext) == 1) {
            // The else-if only applies to state 1, so an unexpected value causes no change at all.
            Mytext.getFourthView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setFourthState(mytext,0);
        }

    }
}
