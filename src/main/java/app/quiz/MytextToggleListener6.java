/*
 * Flips Mytext's sixth view between off-white and white on each click. The sixth state stored in
 * Mytext records which colour is currently shown.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener6 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener6(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getSixthState(mytext) == 0) {
            Mytext.getSixthView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setSixthState(mytext,1);
        } else if (Mytext.getSixthState(mytext) == 1) {
            // Clearing happens only from state 1, so values other than 0 and 1 make the click have
            // no effect.
            Mytext.getSixthView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setSixthState(mytext,0);
        }

    }
}
