/*
 * Handles the submit click of a challenge screen by stopping audio, resetting the map views,
 * recording the shown question as unanswered when needed, and then either ending the challenge or
 * opening the screen for the next question. All state lives in the SelectionDefi activity and is
 * read and written through its static accessors. Questions are played in rounds tracked by the
 * string from getAllAnswered. Each round gathers unanswered question ids into one comma-separated
 * list, and passing the last question turns that list into an SQL id filter that reloads the
 * questions for the next round. The challenge ends when the list is empty or either score is 10,
 * or, before the index moves, when the index is 30.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuizHelper;
import c.b.b.a.e.a.jg;

import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ScoreDefi;
import norrovik.arabe.quatre.SelectionDefi;
import norrovik.arabe.quatre.SelectionMultipleActivity;

public class DefiSubmitListener implements View.OnClickListener {
    /**
     * This is the challenge activity whose fields and views every step reads and changes, so each
     * click acts on the activity's current values.
     */
    public final SelectionDefi defi;

    public DefiSubmitListener(SelectionDefi defi) {
        this.defi = defi;
    }

    /**
     * The order of steps matters: the first end check reads the index before it moves, the
     * bookkeeping then advances the index or starts a new round, and the navigation reads the
     * question at the updated index.
     */
    @Override
    public void onClick(View v) {
        // Releasing frees the player before the screen changes, and nulling the field makes this
        // check skip it on a later click.
        if (defi.mediaPlayer != null) {
            defi.mediaPlayer.release();
            defi.mediaPlayer = null;
        }

        // This runs before any branch, so every exit below, the early return included, leaves
        // parts 3, 4 and 8 on btn_jaune, the other five on btn_blanc and the read text as a single
        // space.
        SelectionDefi.getMapPart1(defi).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(defi).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(defi).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(defi).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(defi).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(defi).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(defi).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(defi).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getReadText(defi).setText(" ");

        // These checks run before the index is advanced, so they see this click's question. Index
        // 30 is the 31st entry of the list. This branch returns, so no round bookkeeping or next
        // screen follows it.
        if (defi.questions.size() == 0
                || SelectionDefi.getScore(defi).intValue() == 10
                || SelectionDefi.getSecondScore(defi).intValue() == 10
                || SelectionDefi.getCurrentIndex(defi).intValue() == 30) {
            // The jg object held in adManager decides the exit: when its a() returns true only b()
            // is called and no score screen is opened on this click; otherwise ScoreDefi is
            // started.
            jg adhelp = (jg) defi.adManager;

            Boolean adLoaded = adhelp.a();

            if (adLoaded) {
                ((jg) defi.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                Intent intent = new Intent(defi.getApplicationContext(), ScoreDefi.class);
                // PASSE_RANG carries the unadvanced index as text, for example "30" when the index
                // limit ended the challenge, and the other extras pass the scores, round state and
                // wrong-answer fields to ScoreDefi.
                intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(defi).toString());
                QuizHelper.copyExtra(defi, "COURS", intent, "COURS");
                QuizHelper.putEncouragementExtra(defi, intent, "Encouragement");

                QuizHelper.putScoreExtra(defi, intent, "Score");

                QuizHelper.putScore22Extra(defi, intent, "Score22");


                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(defi));
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(defi));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(defi));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(defi));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(defi));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(defi));
                intent.putExtra("non", SelectionDefi.getNonCount(defi));
                intent.putExtra("malangue", SelectionDefi.getLanguage(defi));
                defi.startActivity(intent);
            }
            return;
        }
        if (defi.questions.size() > 0) {
            // Remember the current question as unanswered in the list of the active round
            if (SelectionDefi.getTempIndex(defi).intValue() == 0) {


                // Each round state writes to its own list: "0" and "3" use the first, "1" the
                // second, "2" the third and "4" the fifth; any other state records nothing.
                if (SelectionDefi.getAllAnswered(defi).equals("0")) {
                    // The first id is stored bare, for example "12"; later ids go through appendId
                    // with the old list plus a comma as prefix, which keeps the comma-separated
                    // form that the id filter needs.
                    if (SelectionDefi.getUnanswered1(defi).isEmpty()) {
                        SelectionDefi.setUnanswered1(defi, String.valueOf(QuizHelper.currentQuestion(defi, defi.questions).getId()));

                    } else {
                        SelectionDefi.setUnanswered1(defi, QuizHelper.appendId(QuizHelper.currentQuestion(defi, defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(defi)).append(",")));


                    }

                } else if (SelectionDefi.getAllAnswered(defi).equals("1")) {

                    if (SelectionDefi.getUnanswered2(defi).isEmpty()) {

                        SelectionDefi.setUnanswered2(defi, String.valueOf(QuizHelper.currentQuestion(defi, defi.questions).getId()));

                    } else {
                        SelectionDefi.setUnanswered2(defi, QuizHelper.appendId(QuizHelper.currentQuestion(defi, defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered2(defi)).append(",")));


                    }
                } else if (SelectionDefi.getAllAnswered(defi).equals("2")) {
                    if (SelectionDefi.getUnanswered3(defi).isEmpty()) {

                        SelectionDefi.setUnanswered3(defi, String.valueOf(QuizHelper.currentQuestion(defi, defi.questions).getId()));

                    } else {
                        SelectionDefi.setUnanswered3(defi, QuizHelper.appendId(QuizHelper.currentQuestion(defi, defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered3(defi)).append(",")));


                    }
                } else if (SelectionDefi.getAllAnswered(defi).equals("3")) {

                    // State "3" reuses the first list, which the move into state "3" emptied, so
                    // this round collects its ids there afresh.
                    if (SelectionDefi.getUnanswered1(defi).isEmpty()) {

                        SelectionDefi.setUnanswered1(defi, String.valueOf(QuizHelper.currentQuestion(defi, defi.questions).getId()));

                    } else {
                        SelectionDefi.setUnanswered1(defi, QuizHelper.appendId(QuizHelper.currentQuestion(defi, defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(defi)).append(",")));

                    }
                } else if (SelectionDefi.getAllAnswered(defi).equals("4")) {
                    // The fifth list is filled only in state "4" and read only when state "4"
                    // ends.
                    if (SelectionDefi.getUnanswered5(defi).isEmpty()) {

                        SelectionDefi.setUnanswered5(defi, String.valueOf(QuizHelper.currentQuestion(defi, defi.questions).getId()));

                    } else {
                        SelectionDefi.setUnanswered5(defi, QuizHelper.appendId(QuizHelper.currentQuestion(defi, defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered5(defi)).append(",")));

                    }
                }


            }
            SelectionDefi.setTempIndex(defi, Integer.valueOf(0));

            // Last question reached: start the next round with the questions left unanswered
            if (SelectionDefi.getCurrentIndex(defi).intValue() + 1 == defi.questions.size()) {
                SelectionDefi.setCurrentIndex(defi, Integer.valueOf(0));
                // The query is emptied first, so in every branch below both sides of the isEmpty
                // test leave the query equal to the chosen list, for example "" + "12,15" gives
                // "12,15".
                SelectionDefi.setQuery(defi, "");
                // Round states move from 0 to 1, 1 to 2, 2 to 3, 3 back to 1 and 4 to 5; each move
                // clears the lists not being replayed and makes the list filled in the ending
                // round the new query.
                if (SelectionDefi.getAllAnswered(defi).equals("0")) {


                    SelectionDefi.setAllAnswered(defi, "1");
                    SelectionDefi.setUnanswered2(defi, "");
                    SelectionDefi.setUnanswered3(defi, "");
                    if (SelectionDefi.getUnanswered1(defi).isEmpty()) {
                        SelectionDefi.setQuery(defi, SelectionDefi.getUnanswered1(defi));
                    } else {
                        SelectionDefi.setQuery(defi, SelectionDefi.getQuery(defi) + SelectionDefi.getUnanswered1(defi));
                    }

                    // These prints only write the query, the lists, the size and the index to
                    // standard output and change no state.
                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(defi, QuizHelper.newBuilder("Requete :"), System.out);
                    QuizHelper.printFirstUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printSecondUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printThirdUnanswered(defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printFourthUnanswered(defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);

                    QuizHelper.printSize(defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(defi));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionDefi.getAllAnswered(defi).equals("1")) {

                    SelectionDefi.setAllAnswered(defi, "2");
                    SelectionDefi.setUnanswered1(defi, "");
                    SelectionDefi.setUnanswered3(defi, "");

                    // In state "1" the printout below happens only when the second list is not
                    // empty.
                    if (SelectionDefi.getUnanswered2(defi).isEmpty()) {
                        SelectionDefi.setQuery(defi, SelectionDefi.getUnanswered2(defi));
                    } else {
                        SelectionDefi.setQuery(defi, SelectionDefi.getQuery(defi) + SelectionDefi.getUnanswered2(defi));

                        System.out.println("***************************************************************************** :");
                        QuizHelper.printQuery(defi, QuizHelper.newBuilder("Requete :"), System.out);
                        QuizHelper.printFirstUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printSecondUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printThirdUnanswered(defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                        QuizHelper.printFourthUnanswered(defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);

                        QuizHelper.printSize(defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                        System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(defi));
                        System.out.println("***************************************************************************** :");
                    }


                } else if (SelectionDefi.getAllAnswered(defi).equals("2")) {

                    SelectionDefi.setAllAnswered(defi, "3");

                    SelectionDefi.setUnanswered1(defi, "");
                    SelectionDefi.setUnanswered2(defi, "");

                    if (SelectionDefi.getUnanswered3(defi).isEmpty()) {
                        SelectionDefi.setQuery(defi, SelectionDefi.getUnanswered3(defi));
                    } else {
                        SelectionDefi.setQuery(defi, SelectionDefi.getQuery(defi) + SelectionDefi.getUnanswered3(defi));

                    }

                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(defi, QuizHelper.newBuilder("Requete :"), System.out);
                    QuizHelper.printFirstUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printSecondUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printThirdUnanswered(defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printFourthUnanswered(defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);

                    QuizHelper.printSize(defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(defi));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionDefi.getAllAnswered(defi).equals("3")) {


                    // Going back from "3" to "1" replays the first list, which round "3" filled,
                    // so the rounds keep cycling through the three lists; this move prints
                    // nothing.
                    SelectionDefi.setAllAnswered(defi, "1");
                    SelectionDefi.setUnanswered2(defi, "");
                    SelectionDefi.setUnanswered3(defi, "");

                    if (SelectionDefi.getUnanswered1(defi).isEmpty()) {
                        SelectionDefi.setQuery(defi, SelectionDefi.getUnanswered1(defi));
                    } else {
                        SelectionDefi.setQuery(defi, SelectionDefi.getQuery(defi) + SelectionDefi.getUnanswered1(defi));

                    }
                } else if (SelectionDefi.getAllAnswered(defi).equals("4")) {

                    // State "4" clears all three cycling lists and replays only the fifth one.
                    SelectionDefi.setAllAnswered(defi, "5");
                    SelectionDefi.setUnanswered2(defi, "");
                    SelectionDefi.setUnanswered3(defi, "");
                    SelectionDefi.setUnanswered1(defi, "");

                    if (SelectionDefi.getUnanswered5(defi).isEmpty()) {
                        SelectionDefi.setQuery(defi, SelectionDefi.getUnanswered5(defi));
                    } else {
                        SelectionDefi.setQuery(defi, SelectionDefi.getQuery(defi) + SelectionDefi.getUnanswered5(defi));

                    }


                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(defi, QuizHelper.newBuilder("Requete :"), System.out);
                    QuizHelper.printFirstUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printSecondUnanswered(defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printThirdUnanswered(defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printFourthUnanswered(defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                    // Unlike the other printouts, this one also shows the fourth and fifth lists.
                    System.out.println("nonRepondu4 :" + SelectionDefi.getUnanswered4(defi));
                    System.out.println("nonRepondu5 :" + SelectionDefi.getUnanswered5(defi));

                    QuizHelper.printSize(defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(defi));
                    System.out.println("***************************************************************************** :");
                }


                // The old list is emptied and then replaced by the rows whose id is in the query,
                // for example query "12,15" gives where id in(12,15), so the new round holds only
                // the recorded questions, starting at index 0.
                defi.questions.clear();
                defi.questions = defi.loader.loadQuestions("select * from lesquestions where id in(" + SelectionDefi.getQuery(defi) + ")");

            } else {
                // When this is not the last question, the index moves up by one and the same list
                // is kept.
                SelectionDefi.setCurrentIndex(defi, Integer.valueOf(SelectionDefi.getCurrentIndex(defi).intValue() + 1));
            }
        }
        // The score test is repeated after the bookkeeping, with a reload that found no question
        // left. When either holds, the next-question branch below never runs.
        if (defi.questions.size() == 0 || SelectionDefi.getScore(defi).intValue() == 10 || SelectionDefi.getSecondScore(defi).intValue() == 10) {

            // This is the same exit as the early check, but PASSE_RANG now holds the updated
            // index, for example "0" right after a reload that reset it.
            jg adhelp = (jg) defi.adManager;

            Boolean adLoaded = adhelp.a();

            if (adLoaded) {
                ((jg) defi.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                Intent intent = new Intent(defi.getApplicationContext(), ScoreDefi.class);
                intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(defi).toString());
                QuizHelper.copyExtra(defi, "COURS", intent, "COURS");
                QuizHelper.putEncouragementExtra(defi, intent, "Encouragement");

                QuizHelper.putScoreExtra(defi, intent, "Score");

                QuizHelper.putScore22Extra(defi, intent, "Score22");


                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(defi));
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(defi));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(defi));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(defi));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(defi));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(defi));
                intent.putExtra("non", SelectionDefi.getNonCount(defi));
                intent.putExtra("malangue", SelectionDefi.getLanguage(defi));
                defi.startActivity(intent);
            }





        }


     else {
            Intent intent;
            if (defi.questions.size() <= 0)
                return;
            // Open the screen that matches the type of the next question
            if (QuizHelper.currentQuestion(defi, defi.questions).getType().equals("0")) {

                // Type "0" builds its own intent with the same extras as the shared block below
                // and returns at once.
                intent = new Intent(defi.getApplicationContext(), MainActivity.class);
                QuizHelper.putPasseRangExtra(defi, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.currentQuestion(defi, defi.questions).getCourse());
                QuizHelper.putEncouragementExtra(defi, intent, "Encouragement");
                QuizHelper.putScoreExtra(defi, intent, "Score");
                QuizHelper.putScore22Extra(defi, intent, "Score22");


                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(defi));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(defi));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(defi));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(defi));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(defi));


                intent.putExtra("REQUETE", SelectionDefi.getQuery(defi));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(defi));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(defi));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(defi));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(defi));
                intent.putExtra("non", SelectionDefi.getNonCount(defi));
                intent.putExtra("malangue", SelectionDefi.getLanguage(defi));
                defi.startActivity(intent);
                return;
            }
            // Types "1" and "222" reopen SelectionDefi with the request order, "11" opens
            // ChoixLong, "3" opens SelectionMultipleActivity and "4" opens MainActivity; any other
            // type returns without opening a screen, with the index already advanced.
            if (QuizHelper.currentQuestion(defi, defi.questions).getType().equals("1")) {


                intent = new Intent(defi.getApplicationContext(), SelectionDefi.class);
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(defi));

            } else if (QuizHelper.currentQuestion(defi, defi.questions).getType().equals("11")) {

                intent = new Intent(defi.getApplicationContext(), ChoixLong.class);
            } else if (QuizHelper.currentQuestion(defi, defi.questions).getType().equals("222")) {


                intent = new Intent(defi.getApplicationContext(), SelectionDefi.class);
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(defi));

            } else if (QuizHelper.currentQuestion(defi, defi.questions).getType().equals("3")) {
                intent = new Intent(defi.getApplicationContext(), SelectionMultipleActivity.class);
            } else {
                if (!QuizHelper.currentQuestion(defi, defi.questions).getType().equals("4"))
                    return;
                intent = new Intent(defi.getApplicationContext(), MainActivity.class);
            }

            // The next screen gets the index, the round state, the first three unanswered lists
            // and the query, but not the fifth list, along with the scores and wrong-answer
            // fields.
            QuizHelper.putPasseRangExtra(defi, intent, "PASSE_RANG");
            intent.putExtra("COURS", QuizHelper.currentQuestion(defi, defi.questions).getCourse());
            QuizHelper.putEncouragementExtra(defi, intent, "Encouragement");
            QuizHelper.putScoreExtra(defi, intent, "Score");
            QuizHelper.putScore22Extra(defi, intent, "Score22");


            intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(defi));
            intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(defi));
            intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(defi));
            intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(defi));
            intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(defi));

            intent.putExtra("REQUETE", SelectionDefi.getQuery(defi));
            intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(defi));
            intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(defi));
            intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(defi));
            intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(defi));
            intent.putExtra("non", SelectionDefi.getNonCount(defi));
            intent.putExtra("malangue", SelectionDefi.getLanguage(defi));
            defi.startActivity(intent);
        }
    }
}
