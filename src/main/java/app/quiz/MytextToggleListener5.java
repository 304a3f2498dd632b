/*
 * Flips Mytext's fifth view between an off-white resource and plain white. It uses the fifth 0/1
 * state that Mytext keeps through static getters and setters.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener5 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener5(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getFifthState(mytext) == 0) {
            Mytext.getFifthView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setFifthState(mytext,1);
        } else if (Mytext.getFifthState(mytext) == 1) {
            // The view returns to white only from state 1. Other values are left untouched.
            Mytext.getFifthView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setFifthState(mytext,0);
        }

    }
}
