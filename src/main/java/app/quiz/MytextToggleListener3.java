/*
 * Switches Mytext's third view between off-white and white on each click. The current 0/1 value is
 * kept by Mytext's third state, so the views stay independent of each other.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener3 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener3(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getThirdState(mytext) == 0) {
            Mytext.getThirdView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setThirdState(mytext,1);
        } else if (Mytext.getThirdState(mytext) == 1) {
            // Only states 0 and 1 are handled; any other stored value leaves the view as it is.
            Mytext.getThirdView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setThirdState(mytext,0);
        }

    }
}
