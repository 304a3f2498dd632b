/*
 * Scores a tap on the fourth answer of a SelectionDefi quiz. Taps count only while the screen's
 * temporary index is 0. A correct pick sets one background, shows a success message, raises the
 * score in both score views, increments the index and the encouragement counter, and schedules
 * SelectionAnswerRunnable two seconds later. A wrong pick sets another background and an error
 * message, and takes one point off a nonzero score.
 */
package app.quiz;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.QuizHelper;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.SelectionDefi;

public class SelectionAnswerClick implements View.OnClickListener {
    public final SelectionDefi selection;

    public SelectionAnswerClick(SelectionDefi selectionDefi) {
        this.selection = selectionDefi;
    }

    @Override
    public void onClick(View view) {
        // In this listener only the correct branch increments the index. So after a right answer,
        // later taps fall through and do nothing until the index is 0 again.
        if (SelectionDefi.getTempIndex(this.selection).intValue() == 0) {
            // The marker in the fourth choice (the one this view shows) flags the right answer
            if (QuizHelper.currentItem(this.selection, this.selection.questions).getAnswer4().contains("ظظ")) {
                SelectionDefi.getMapPart9(this.selection).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionDefi.getReadText(this.selection).setText(Html.fromHtml(" <font color='#85C441'>Réponse correcte...</u></font>"));
                // The score is a boxed Integer, so it is unboxed, incremented and reboxed; for
                // example, 3 becomes 4. Both score views then show the same number as text.
                SelectionDefi.setScore(this.selection, Integer.valueOf(SelectionDefi.getScore(this.selection).intValue() + 1));
                SelectionDefi.getScoreView1(this.selection).setText(SelectionDefi.getScore(this.selection) + "");
                SelectionDefi.getScoreView3(this.selection).setText(SelectionDefi.getScore(this.selection) + "");
                SelectionDefi.getTempIndex(this.selection);
                SelectionDefi.setTempIndex(this.selection, Integer.valueOf(SelectionDefi.getTempIndex(this.selection).intValue() + 1));
                // Handler() binds to the looper of the calling thread, the UI thread here because
                // onClick runs on it. The runnable, given this listener, runs after 2000 ms.
                new Handler().postDelayed(new SelectionAnswerRunnable(this), 2000);
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                SelectionDefi.setEncouragement(this.selection, Integer.valueOf(SelectionDefi.getEncouragement(this.selection).intValue() + 1));
            } else {
                SelectionDefi.getReadText(this.selection).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                SelectionDefi.getMapPart9(this.selection).setBackgroundResource(R.drawable.btn_grenat);
                // The floor at 0 means a wrong tap at score 0 still shows the message but leaves
                // the score and views unchanged; for example, 1 drops to 0 and then stays there.
                // The index is not advanced, so repeated wrong taps each cost a point.
                if (SelectionDefi.getScore(this.selection).intValue() != 0) {
                    SelectionDefi.setScore(this.selection, Integer.valueOf(SelectionDefi.getScore(this.selection).intValue() - 1));
                    SelectionDefi.getScoreView1(this.selection).setText(SelectionDefi.getScore(this.selection) + "");
                    SelectionDefi.getScoreView3(this.selection).setText(SelectionDefi.getScore(this.selection) + "");
                }
            }
        }
    }
}
