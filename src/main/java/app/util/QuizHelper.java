/*
 * Static steps shared by the challenge screen (SelectionDefi) and the ten-part screen
 * (ChoixActivity), each working directly on the activity's public fields. On the challenge,
 * currentQuestion picks the entry at currentIndex and the fill methods put a choice on a tile with
 * its marker replaced. answerTile grades a tapped tile and refreshes both players' scores. The put
 * methods copy rank, scores and launch extras into the next screen's Intent. On the ten-part
 * screen, selectPart records the tapped part as the answer. Most other methods are aliases that
 * forward their arguments unchanged.
 */
package app.util;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.List;

import app.quiz.Question;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.SelectionDefi;

/**
 * Small steps shared by the question screens: the current question, the texts of its choices, the
 * extras handed on to the next screen and the round log lines.
 */
public class QuizHelper {

    /**
     * currentIndex is unboxed and used as the list index. It must stay within 0 to
     * questions.size() - 1, or get throws IndexOutOfBoundsException.
     */
    public static Question currentQuestion(SelectionDefi defi, List<Question> questions) {
        return questions.get(defi.currentIndex);
    }

    /**
     * getCurrentQuestion, findAnswer, getAnswerState and currentItem all return this same
     * currentQuestion result.
     */
    public static Question getCurrentQuestion(SelectionDefi defi, List<Question> questions) {
        return currentQuestion(defi, questions);
    }

    public static Question findAnswer(SelectionDefi defi, List<Question> questions) {
        return currentQuestion(defi, questions);
    }

    public static Question getAnswerState(SelectionDefi defi, List<Question> questions) {
        return currentQuestion(defi, questions);
    }

    public static Question currentItem(SelectionDefi defi, List<Question> questions) {
        return currentQuestion(defi, questions);
    }

    /**
     * Returns a new builder that already holds start. builderOf, newLabeledBuilder and buildHtml
     * return the same thing. The HTML and log methods below append to such a builder in place.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static StringBuilder newLabeledBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder buildHtml(String start) {
        return newBuilder(start);
    }

    public static void setHtmlText(StringBuilder html, String end, TextView view) {
        // end is appended to the caller's builder, so the builder is changed before the whole text
        // is parsed as HTML. For example, "<b>" plus "Score</b>" shows Score in bold.
        view.setText(Html.fromHtml(html.append(end).toString()));
    }

    public static String appendId(Question question, StringBuilder ids) {
        // The id is appended with no separator, and everything built so far is returned. For
        // example, ids holding "3" plus id "7" returns "37", and the builder keeps "37".
        return ids.append(question.getId()).toString();
    }

    // The choice's text without the marker of the right answer.
    public static void fillFirstChoice(Question question, String marker, String replacement, TextView view) {
        // String.replace swaps every occurrence of marker, not just the first. For example,
        // "A**B**" with marker "**" and replacement "" shows "AB". A null answer would throw, but
        // rows read through ExerciseDbHelper hold "" instead of null.
        view.setText(question.getAnswer1().replace(marker, replacement));
    }

    public static void fillSecondChoice(Question question, String marker, String replacement, TextView view) {
        view.setText(question.getAnswer2().replace(marker, replacement));
    }

    public static void fillThirdChoice(Question question, String marker, String replacement, TextView view) {
        view.setText(question.getAnswer3().replace(marker, replacement));
    }

    public static void fillFourthChoice(Question question, String marker, String replacement, TextView view) {
        view.setText(question.getAnswer4().replace(marker, replacement));
    }

    /**
     * Every show, showOption and set method from here to setFourthChoice forwards to the fill
     * method with the same number. Choices 1 to 4 map to answer1 to answer4.
     */
    public static void showChoice1(Question q, String marker, String replacement, TextView view) {
        fillFirstChoice(q, marker, replacement, view);
    }

    public static void showChoice2(Question q, String marker, String replacement, TextView view) {
        fillSecondChoice(q, marker, replacement, view);
    }

    public static void showChoice3(Question q, String marker, String replacement, TextView view) {
        fillThirdChoice(q, marker, replacement, view);
    }

    public static void showChoice4(Question q, String marker, String replacement, TextView view) {
        fillFourthChoice(q, marker, replacement, view);
    }

    public static void showOption1(Question q, String marker, String replacement, TextView view) {
        fillFirstChoice(q, marker, replacement, view);
    }

    public static void showOption2(Question q, String marker, String replacement, TextView view) {
        fillSecondChoice(q, marker, replacement, view);
    }

    public static void showOption3(Question q, String marker, String replacement, TextView view) {
        fillThirdChoice(q, marker, replacement, view);
    }

    public static void showOption4(Question q, String marker, String replacement, TextView view) {
        fillFourthChoice(q, marker, replacement, view);
    }

    public static void showFirstChoice(Question q, String marker, String replacement, TextView view) {
        fillFirstChoice(q, marker, replacement, view);
    }

    public static void showSecondChoice(Question q, String marker, String replacement, TextView view) {
        fillSecondChoice(q, marker, replacement, view);
    }

    public static void showThirdChoice(Question q, String marker, String replacement, TextView view) {
        fillThirdChoice(q, marker, replacement, view);
    }

    public static void showFourthChoice(Question q, String marker, String replacement, TextView view) {
        fillFourthChoice(q, marker, replacement, view);
    }

    public static void setFirstAnswerText(Question q, String marker, String replacement, TextView view) {
        fillFirstChoice(q, marker, replacement, view);
    }

    public static void setSecondAnswerText(Question q, String marker, String replacement, TextView view) {
        fillSecondChoice(q, marker, replacement, view);
    }

    public static void setThirdAnswerText(Question q, String marker, String replacement, TextView view) {
        fillThirdChoice(q, marker, replacement, view);
    }

    public static void setFourthAnswerText(Question q, String marker, String replacement, TextView view) {
        fillFourthChoice(q, marker, replacement, view);
    }

    public static void setFirstChoice(Question q, String marker, String replacement, TextView view) {
        fillFirstChoice(q, marker, replacement, view);
    }

    public static void setSecondChoice(Question q, String marker, String replacement, TextView view) {
        fillSecondChoice(q, marker, replacement, view);
    }

    public static void setThirdChoice(Question q, String marker, String replacement, TextView view) {
        fillThirdChoice(q, marker, replacement, view);
    }

    public static void setFourthChoice(Question q, String marker, String replacement, TextView view) {
        fillFourthChoice(q, marker, replacement, view);
    }

    // Round log lines: the label, then the value it names.
    public static void printQuery(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // The label is appended to, not copied, so reusing one builder repeats earlier values.
        // With query "A", two calls on a label "q=" print "q=A" and then "q=AA".
        out.println(label.append(defi.query));
    }

    public static void printFirstUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // This one logs placeholder. unanswered1, unanswered2 and unanswered3 are logged by the
        // second, third and fourth print methods.
        out.println(label.append(defi.placeholder));
    }

    public static void printSecondUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        out.println(label.append(defi.unanswered1));
    }

    public static void printThirdUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        out.println(label.append(defi.unanswered2));
    }

    public static void printFourthUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        out.println(label.append(defi.unanswered3));
    }

    public static void printSize(List<Question> questions, StringBuilder label, PrintStream out) {
        // For example, a label "n=" and 12 questions prints "n=12". logSize forwards here.
        out.println(label.append(questions.size()));
    }

    public static void printRequete(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // printRequete, printRequest and logQuery all forward to printQuery.
        printQuery(defi, label, out);
    }

    public static void printRequest(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printQuery(defi, label, out);
    }

    public static void logQuery(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printQuery(defi, label, out);
    }

    public static void printUnansweredQuestions(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // printUnansweredQuestions, printNonRepondu1 and logFirstUnanswered all print placeholder.
        printFirstUnanswered(defi, label, out);
    }

    public static void printNonRepondu1(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printFirstUnanswered(defi, label, out);
    }

    public static void logFirstUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printFirstUnanswered(defi, label, out);
    }

    public static void printUnanswered1(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // printUnanswered1, printNonRepondu1Alt and logSecondUnanswered all print unanswered1.
        printSecondUnanswered(defi, label, out);
    }

    public static void printNonRepondu1Alt(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printSecondUnanswered(defi, label, out);
    }

    public static void logSecondUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printSecondUnanswered(defi, label, out);
    }

    public static void printUnanswered2(SelectionDefi defi, StringBuilder label, PrintStream out) {
        // These three print unanswered2, and the three after them print unanswered3.
        printThirdUnanswered(defi, label, out);
    }

    public static void printNonRepondu2(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printThirdUnanswered(defi, label, out);
    }

    public static void logThirdUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printThirdUnanswered(defi, label, out);
    }

    public static void printUnanswered3(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printFourthUnanswered(defi, label, out);
    }

    public static void printNonRepondu3(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printFourthUnanswered(defi, label, out);
    }

    public static void logFourthUnanswered(SelectionDefi defi, StringBuilder label, PrintStream out) {
        printFourthUnanswered(defi, label, out);
    }

    public static void logSize(List<Question> questions, StringBuilder label, PrintStream out) {
        printSize(questions, label, out);
    }

    // Extras handed on to the next screen, from the challenge's own fields.
    public static void putRankExtra(SelectionDefi defi, Intent intent, String key) {
        // The rank goes as a decimal string, so the next screen reads it with getStringExtra and
        // parses it. For example, currentIndex 4 is sent as "4".
        intent.putExtra(key, defi.currentIndex.toString());
    }

    public static void putPasseRangExtra(SelectionDefi defi, Intent intent, String key) {
        // putPasseRangExtra, putPassRankExtra and putPassRank all put this same rank extra.
        putRankExtra(defi, intent, key);
    }

    public static void putPassRankExtra(SelectionDefi defi, Intent intent, String key) {
        putRankExtra(defi, intent, key);
    }

    public static void putPassRank(SelectionDefi defi, Intent intent, String key) {
        putRankExtra(defi, intent, key);
    }

    public static void putScoreExtra(SelectionDefi defi, Intent intent, String key) {
        // score is the first player's count and secondScore is the second player's, as answerTile
        // keeps them. Both go on as decimal strings.
        intent.putExtra(key, defi.score.toString());
    }

    public static void putScore(SelectionDefi defi, Intent intent, String key) {
        putScoreExtra(defi, intent, key);
    }

    public static void putScore22Extra(SelectionDefi defi, Intent intent, String key) {
        intent.putExtra(key, defi.secondScore.toString());
    }

    public static void putSecondScoreExtra(SelectionDefi defi, Intent intent, String key) {
        putScore22Extra(defi, intent, key);
    }

    public static void putScore22(SelectionDefi defi, Intent intent, String key) {
        putScore22Extra(defi, intent, key);
    }

    public static void putEncouragementExtra(SelectionDefi defi, Intent intent, String key) {
        intent.putExtra(key, defi.encouragement.toString());
    }

    public static void putEncouragement(SelectionDefi defi, Intent intent, String key) {
        putEncouragementExtra(defi, intent, key);
    }

    // The launching intent's extra, handed on under the given key.
    public static void putCourseExtra(SelectionDefi defi, String from, Intent intent, String to) {
        // If the launching intent lacks the extra, a null String is put under the target key. The
        // key is then present, but its value is null.
        intent.putExtra(to, defi.getIntent().getStringExtra(from));
    }

    public static void copyExtra(SelectionDefi defi, String from, Intent intent, String to) {
        putCourseExtra(defi, from, intent, to);
    }

    public static void forwardExtra(SelectionDefi defi, String from, Intent intent, String to) {
        putCourseExtra(defi, from, intent, to);
    }

    /**
     * A challenge tile. Only the first right answer of a question counts (tempIndex 0). A right
     * choice carries the marker: the tile turns green, its player scores and the next step runs
     * 2 s later. A wrong one turns red and takes a point off that player, never below 0.
     */
    public static void answerTile(SelectionDefi defi, String choice, TextView tile, boolean firstPlayer, Runnable next) {
        // Once tempIndex is non-zero, a tap does nothing at all: no colour and no penalty. Only
        // setting tempIndex back to 0 lets tiles grade again.
        if (defi.tempIndex != 0) {
            return;
        }
        // A choice is judged right by the marker inside its stored text, not by which tile holds
        // it. So any of the four tiles can be the right one.
        if (choice.contains("ظظ")) {
            tile.setBackgroundResource(R.drawable.btn_vertmilitaire);
            defi.readText.setText(Html.fromHtml(" <font color='#85C441'>Réponse correcte...</u></font>"));
            if (firstPlayer) {
                defi.score++;
            } else {
                defi.secondScore++;
            }
            // Raising tempIndex locks every tile for this question, so a tap during the wait
            // before next cannot score twice.
            defi.tempIndex++;
            defi.encouragement++;
            // new Handler() binds to the calling thread's Looper, which for a click is the UI
            // thread, so next runs there.
            new Handler().postDelayed(next, 2000);
        } else {
            // A wrong tap leaves tempIndex at 0, so the player may keep trying, and each miss
            // costs a point. For example, score 1 followed by two misses gives 0, then stays 0.
            tile.setBackgroundResource(R.drawable.btn_grenat);
            defi.readText.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
            if (firstPlayer && defi.score != 0) {
                defi.score--;
            } else if (!firstPlayer && defi.secondScore != 0) {
                defi.secondScore--;
            }
        }
        // Every graded tap refreshes both views of each player: views 1 and 3 show score, and
        // views 2 and 4 show secondScore.
        defi.scoreView1.setText(defi.score + "");
        defi.scoreView3.setText(defi.score + "");
        defi.scoreView2.setText(defi.secondScore + "");
        defi.scoreView4.setText(defi.secondScore + "");
    }

    /** A part of the ten-part screen (1 to 10) becomes the selected answer, highlighted alone. */
    public static void selectPart(ChoixActivity choix, int part) {
        // The array is indexed with part - 1, so part must be 1 to 10. Anything else throws
        // ArrayIndexOutOfBoundsException.
        TextView[] parts = {choix.part1View, choix.part2View, choix.part3View, choix.part4View, choix.part5View,
                choix.part6View, choix.part7View, choix.part8View, choix.part9View, choix.part10View};
        // Resetting all ten backgrounds first clears the previous highlight before the new part is
        // marked.
        for (TextView view : parts) {
            view.setBackgroundResource(R.drawable.btn_blanc);
        }
        parts[part - 1].setBackgroundResource(R.drawable.btn_jaune);
        choix.selectedPart = part;
        // currentAnswer takes the part's displayed text, which NextClickListener compares with the
        // row's answer. Selecting another part replaces it.
        choix.currentAnswer = parts[part - 1].getText().toString();
    }
}
