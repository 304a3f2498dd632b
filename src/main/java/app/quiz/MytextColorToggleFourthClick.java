/*
 * Toggles the fourth Mytext view's background on each tap. State 0 sets the off-white resource and
 * stores 1; state 1 sets white and stores 0; any other state is ignored.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextColorToggleFourthClick implements View.OnClickListener {
    public final Mytext mytext;

    public MytextColorToggleFourthClick(final Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(final View view) {
        if (Mytext.getToggleState4(this.mytext) == 0) {
            // Here a colour resource id is applied, while the other branch uses a literal colour
            // int.
            Mytext.getToggleView4(this.mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setToggleState4(this.mytext, 1);
        } else if (Mytext.getToggleState4(this.mytext) == 1) {
            Mytext.getToggleView4(this.mytext).setBackgroundColor(Color.WHITE);
            Mytext.setToggleState4(this.mytext, 0);
        }
    }
}
