package app.quiz;

import norrovik.arabe.quatre.ScoreDefi;

/**
 * The long home button of the score screen: the same way back as the home image.
 */
public class HomeButtonClickListener extends HomeClickListener {
    public HomeButtonClickListener(ScoreDefi scoreDefi) {
        super(scoreDefi);
    }
}
