/*
 * Flips a two-state highlight on the view held by Mytext at each click. State 0 sets the
 * colorBlancCasse background and stores 1, state 1 sets white and stores 0, and any other stored
 * value leaves both the view and the state unchanged.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextToggleListener7 implements View.OnClickListener {

    public final Mytext mytext;

    public MytextToggleListener7(Mytext mytext) {
        this.mytext = mytext;
    }

    public void onClick(View view) {
        int toggleItems= Mytext.getToggleState(mytext);
        if (toggleItems==0)
        {
            Mytext.getToggleView(mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setToggleState(mytext,1);
        } else{
            if (Mytext.getToggleState(mytext)==1) {

                Mytext.getToggleView(mytext).setBackgroundColor(Color.WHITE);
                Mytext.setToggleState(mytext,0);

            }
        }

    }
}
