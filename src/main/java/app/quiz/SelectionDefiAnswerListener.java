/*
 * Handles a click on one answer of a SelectionDefi challenge, but only while the activity's temp
 * index is 0. The answer is correct when answer 4 of QuizHelper's current answer state contains a
 * marker substring. A wrong answer shows a red message, colours the button dark red, and lowers
 * the second score by one without going below zero. A correct answer colours the button green,
 * raises the score, sets the temp index to 1, schedules QuizAdvanceTask2 after two seconds, and
 * increments the encouragement counter.
 */
package app.quiz;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionDefi;

public class SelectionDefiAnswerListener implements View.OnClickListener {
    public final SelectionDefi defi;

    public SelectionDefiAnswerListener(SelectionDefi selectionDefi) {
        this.defi = selectionDefi;
    }

    @Override
    public void onClick(View view) {
        // A non-zero temp index makes the click do nothing, which blocks repeated scoring while
        // the delayed advance is pending.
        if (SelectionDefi.getTempIndex(defi) == 0) {

            if (!QuizHelper.getAnswerState(defi,defi.questions).getAnswer4().contains("ظظ")) {

                SelectionDefi.getReadText(defi).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));

                SelectionDefi.getMapPart7(defi).setBackgroundResource(R.drawable.btn_grenat);


                // The score is only lowered when it is non-zero. For example, 3 becomes 2 and 0
                // stays 0. When the score is 0, the score views are also not rewritten.
                if ((SelectionDefi.getSecondScore(defi)) != 0) {
                    SelectionDefi.setSecondScore(defi,SelectionDefi.getSecondScore(defi) - 1);
                    // The same value is written to both score views so they always agree.
                    SelectionDefi.getScoreView2(defi).setText("" + SelectionDefi.getSecondScore(defi));
                    SelectionDefi.getScoreView4(defi).setText("" + SelectionDefi.getSecondScore(defi));
                }

            } else {
                SelectionDefi.getMapPart7(defi).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionDefi.getReadText(defi).setText(Html.fromHtml(" <font color='#85C441'>Réponse correcte...</u></font>"));
                SelectionDefi.setSecondScore(defi,SelectionDefi.getSecondScore(defi)+1);
                SelectionDefi.getScoreView2(defi).setText(""+SelectionDefi.getSecondScore(defi));
                SelectionDefi.getScoreView4(defi).setText(""+SelectionDefi.getSecondScore(defi));
                SelectionDefi.getTempIndex(defi);
                // The temp index moves from 0 to 1, so further clicks are ignored while it stays
                // non-zero.
                SelectionDefi.setTempIndex(defi, SelectionDefi.getTempIndex(defi)+1);
                // Handler() uses the current thread's Looper, so QuizAdvanceTask2 runs on the UI
                // thread 2000 ms later, after the green feedback has been visible.
                new Handler().postDelayed(new QuizAdvanceTask2(this), 2000);
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                // The encouragement counter only goes up on correct answers. A wrong answer leaves
                // it unchanged.
                SelectionDefi.setEncouragement(defi,SelectionDefi.getEncouragement(defi)+1);
            }
        }
    }
}
