package norrovik.arabe.quatre;

import android.os.Bundle;

/**
 * Question screen for the types "0" and "4" and three spelling courses: the challenge screen
 * showing the question it is sent. Sent no ORDREQUESTION, it loads COURS in id order (order "2"),
 * the order PASSE_RANG was counted in.
 */
public class MainActivity extends SelectionDefi {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("ORDREQUESTION")) getIntent().putExtra("ORDREQUESTION", "2");
        super.onCreate(savedInstanceState);
    }
}
