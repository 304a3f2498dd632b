/*
 * Each tap switches Mytext's first toggle view between the off-white resource (state 1) and white
 * (state 0). The state lives on Mytext, so other code sees the same value.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextColorToggleClick implements View.OnClickListener {
    public final Mytext mytext;

    public MytextColorToggleClick(final Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(final View view) {
        // The state is read again in the else branch. Only 0 and 1 act; any other value leaves
        // both view and state as they are.
        if (Mytext.getToggleState1(this.mytext) == 0) {
            Mytext.getToggleView1(this.mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setToggleState1(this.mytext, 1);
        } else if (Mytext.getToggleState1(this.mytext) == 1) {
            Mytext.getToggleView1(this.mytext).setBackgroundColor(Color.WHITE);
            Mytext.setToggleState1(this.mytext, 0);
        }
    }
}
