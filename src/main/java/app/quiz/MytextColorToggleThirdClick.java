/*
 * Handles taps on Mytext's third toggle view. It swaps between off-white (state becomes 1) and
 * white (state becomes 0), and the state is kept on Mytext itself.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.arabe.quatre.Mytext;
import norrovik.arabe.quatre.R;

public class MytextColorToggleThirdClick implements View.OnClickListener {
    public final Mytext mytext;

    public MytextColorToggleThirdClick(final Mytext mytext) {
        this.mytext = mytext;
    }

    @Override
    public void onClick(final View view) {
        // Two taps return the view to its starting colour, for example 0→1→0. Values outside 0 and
        // 1 never change.
        if (Mytext.getToggleState3(this.mytext) == 0) {
            Mytext.getToggleView3(this.mytext).setBackgroundResource(R.color.colorBlancCasse);
            Mytext.setToggleState3(this.mytext, 1);
        } else if (Mytext.getToggleState3(this.mytext) == 1) {
            Mytext.getToggleView3(this.mytext).setBackgroundColor(Color.WHITE);
            Mytext.setToggleState3(this.mytext, 0);
        }
    }
}
