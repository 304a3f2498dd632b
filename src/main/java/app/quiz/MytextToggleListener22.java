/*
 * Switches the second highlightable view of Mytext between an off-white background (state 1) and
 * white (state 0). It reads and writes the second state through Mytext's static accessors.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener22 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener22(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getSecondState(mytext) == 0) {
            Mytext.getSecondView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setSecondState(mytext,1);
        } else if (Mytext.getSecondState(mytext) == 1) {
            // From state 1 the click goes back to white. A state value outside 0 and 1 makes the
            // click do nothing.
            Mytext.getSecondView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setSecondState(mytext,0);
        }

    }
}
