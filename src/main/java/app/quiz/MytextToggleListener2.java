/*
 * Toggles the background of the view returned by Mytext.getView between an off-white resource and
 * plain white. Mytext keeps the 0/1 state, so the look persists between clicks.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener2 implements View.OnClickListener {
    public final Mytext mytext;

    public MytextToggleListener2(Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(View view) {
        if (Mytext.getState(mytext) == 0) {
            Mytext.getView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setState(mytext,1);
        } else if (Mytext.getState(mytext) == 1) {

            // For any state other than 0 or 1, neither branch matches and both the view and the
            // state stay unchanged.
            Mytext.getView(mytext).setBackgroundColor(Color.WHITE);
            Mytext.setState(mytext,0);
        }

    }
}
