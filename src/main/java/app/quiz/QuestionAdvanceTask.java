/*
 * Moves a SelectionDefi quiz screen on to its next question when the host listener runs this task.
 * All the state it uses lives in that activity and is reached through SelectionDefi's static
 * accessors. Each run first resets the eight answer views and the read-text view. It then ends the
 * challenge if no question is left, a score is 10 or the index is 30. Otherwise it records the
 * current question's id in the unanswered list of the active round, and either moves the index
 * forward or, at the end of the list, switches round and reloads the questions whose ids that
 * round collected. A second end check follows, and if the quiz goes on, the type of the question
 * returned by QuizHelper.findAnswer decides whether another activity starts or the question is
 * drawn on the current screen.
 */
package app.quiz;

import android.content.Intent;
import android.text.Html;

import app.util.QuizHelper;
import c.b.b.a.e.a.jg;

import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ScoreDefi;
import norrovik.arabe.quatre.SelectionDefi;
import norrovik.arabe.quatre.SelectionMultipleActivity;

/**
 * Keeps no state of its own besides the listener. Each run reads and writes only host.activity, so
 * it acts on whatever that activity holds when run() is called, and the same instance can run many
 * times.
 */
public class QuestionAdvanceTask implements Runnable {
    /**
     * Gives access to the SelectionDefi screen through its activity field. It is set once in the
     * constructor and dereferenced at the start of every run, so it must not be null by then.
     */
    public final Part6ClickListener host;

    /**
     * Only stores the listener; nothing is read from it until run() executes.
     */
    public QuestionAdvanceTask(Part6ClickListener part6ClickListener) {
        this.host = part6ClickListener;
    }

    /**
     * The steps run in a fixed order: cleanup, first end check, recording and index or round
     * change, second end check, then dispatch by question type. The early return in the first end
     * check keeps a finished quiz from recording or reloading anything.
     */
    @Override
    public void run() {
        // Read once into a local. The reassignment of activity.questions further down is still
        // seen by later reads, because they all go through this same activity object.
        SelectionDefi activity = host.activity;

        // Any player left from the previous question is released before anything else happens.
        // Setting the field to null afterwards means the next run skips this block instead of
        // releasing the same player a second time.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }

        // Restores the default backgrounds before the next question or an end screen appears:
        // parts 1, 2, 6, 7 and 9 get btn_blanc and parts 3, 4 and 8 get btn_jaune, replacing
        // whatever background the previous answer left.
        SelectionDefi.getMapPart1(activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(activity).setBackgroundResource(R.drawable.btn_blanc);
        // Cleared before any branch, so neither the end screen nor the next question keeps the
        // previous text. It is set to a single space rather than emptied.
        SelectionDefi.getReadText(activity).setText(" ");
        // End of the challenge: there are no questions, either score has reached 10, or the index
        // has reached 30. This block returns, so no round handling follows it.
        if (activity.questions.size() == 0 || SelectionDefi.getScore(activity) == 10 || SelectionDefi.getSecondScore(activity) == 10 || SelectionDefi.getCurrentIndex(activity) == 30) {
            // When a() on adManager, cast to jg, returns true, only b() is called and the println
            // runs. This run then starts no ScoreDefi screen, but it still returns below.
            if (((jg) activity.adManager).a()) {
                ((jg) activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                // The end intent is built from the application context and filled in two ways:
                // some extras go through QuizHelper helpers and the rest come straight from
                // SelectionDefi accessors.
                Intent intent = new Intent(activity.getApplicationContext(), ScoreDefi.class);

                // Each QuizHelper put helper is given the activity, the intent and the key name as
                // arguments. putCourseExtra also receives "COURS" as an extra string argument.
                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                QuizHelper.putCourseExtra(activity, "COURS", intent, "COURS");

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                // Score and Score22 are sent separately. They come from the two helpers that match
                // the two scores compared with 10 in the end checks.
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                // TOUT_REPONDU carries the round code string that this task sets: "0" to "5".
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));
                // The end intent sends getEmptyValue under fausseRep. It carries no NonRepondu
                // lists and no REQUETE, unlike the intents built in the dispatch further down.
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(activity));

                // The two wrong-answer values and their condition are copied unchanged. Each
                // intent in this task carries these three keys.
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                // Discipline, the "non" count and the language are passed on unchanged, as they
                // are in every intent in this task.
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // The activity is started from the activity itself, not from the application
                // context used to build the intent, so no new-task flag is needed.
                activity.startActivity(intent);
            }
            // This return is required. Without it, the code below would record the question and
            // change the index, or reload the list, after the end screen had already been
            // launched.
            return;
        }


        // This is always true at this point, because the first check returns when the list is
        // empty. It still guards the findAnswer reads below.
        if (activity.questions.size() > 0) {

            // Record the current question as unanswered in the list of the active round
            if (SelectionDefi.getTempIndex(activity) == 0) {
                // The round code picks the list: "0" and "3" use unanswered1, "1" uses
                // unanswered2, "2" uses unanswered3 and "4" uses unanswered5. Any other code, such
                // as "5", records nothing.
                if (SelectionDefi.getAllAnswered(activity).equals("0")) {

                    // An empty list receives the bare id. A non-empty list goes to appendId in a
                    // builder that already holds the old list plus a comma: with unanswered1 "12",
                    // the builder starts as "12,". This keeps the ids comma-separated for the in()
                    // clause built later.
                    if (SelectionDefi.getUnanswered1(activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(activity, String.valueOf(QuizHelper.findAnswer(activity, activity.questions).getId()));
                    } else
                        SelectionDefi.setUnanswered1(activity, QuizHelper.appendId(QuizHelper.findAnswer(activity, activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(activity)).append(",")));

                } else if (SelectionDefi.getAllAnswered(activity).equals("1")) {

                    // Round "1" collects into unanswered2, the list that the switch from round "2"
                    // keeps aside for later clearing; the "1" transition itself reads this list.
                    if (SelectionDefi.getUnanswered2(activity).isEmpty()) {
                        SelectionDefi.setUnanswered2(activity, String.valueOf(QuizHelper.findAnswer(activity, activity.questions).getId()));
                    } else
                        SelectionDefi.setUnanswered2(activity, QuizHelper.appendId(QuizHelper.findAnswer(activity, activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered2(activity)).append(",")));

                } else if (SelectionDefi.getAllAnswered(activity).equals("2")) {

                    // Round "2" collects into unanswered3, which is the query source when round
                    // "2" ends.
                    if (SelectionDefi.getUnanswered3(activity).isEmpty()) {
                        SelectionDefi.setUnanswered3(activity, String.valueOf(QuizHelper.findAnswer(activity, activity.questions).getId()));
                    } else
                        SelectionDefi.setUnanswered3(activity, QuizHelper.appendId(QuizHelper.findAnswer(activity, activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered3(activity)).append(",")));

                } else if (SelectionDefi.getAllAnswered(activity).equals("3")) {

                    // Round "3" writes to unanswered1, the same list as round "0". That list is
                    // what the switch from round "3" back to round "1" reads.
                    if (SelectionDefi.getUnanswered1(activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(activity, String.valueOf(QuizHelper.findAnswer(activity, activity.questions).getId()));
                    } else
                        SelectionDefi.setUnanswered1(activity, QuizHelper.appendId(QuizHelper.findAnswer(activity, activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(activity)).append(",")));

                } else if (SelectionDefi.getAllAnswered(activity).equals("4")) {

                    // Round "4" collects into unanswered5, the list read when round "4" switches
                    // to "5". unanswered4 is never written here and is only printed.
                    if (SelectionDefi.getUnanswered5(activity).isEmpty()) {
                        SelectionDefi.setUnanswered5(activity, String.valueOf(QuizHelper.findAnswer(activity, activity.questions).getId()));
                    } else
                        SelectionDefi.setUnanswered5(activity, QuizHelper.appendId(QuizHelper.findAnswer(activity, activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered5(activity)).append(",")));

                }

            }
            // Reset in every run, so a non-zero tempIndex skips recording for this single run
            // only. The next run records again unless tempIndex is set again before then.
            SelectionDefi.setTempIndex(activity, 0);


            // Last question of the list: start the next round with the questions left unanswered
            if ((SelectionDefi.getCurrentIndex(activity) + 1) == activity.questions.size()) {

                // Example: with 5 questions and index 4, 4 + 1 equals 5, so the round switches
                // here and the index becomes 0, the first question of the reloaded list, instead
                // of 5.
                SelectionDefi.setCurrentIndex(activity, 0);

                // The query is emptied before the new round's ids are copied in. In every branch
                // below it ends up equal to the chosen list, because "" plus a list gives the list
                // and an empty list leaves it "".
                SelectionDefi.setQuery(activity, "");

                // Round transitions: "0" goes to "1", "1" to "2", "2" to "3", "3" back to "1" and
                // "4" to "5". Each one clears the lists among unanswered1 to 3 other than the one
                // it reads. Any other code leaves allAnswered unchanged and the query empty.
                if (!SelectionDefi.getAllAnswered(activity).equals("0")) {

                    if (SelectionDefi.getAllAnswered(activity).equals("1")) {

                        // unanswered1 and unanswered3 are cleared so that round "2", which records
                        // into unanswered3, starts from an empty list. unanswered2 is kept as the
                        // source of the new query.
                        SelectionDefi.setAllAnswered(activity, "2");

                        SelectionDefi.setUnanswered1(activity, "");
                        SelectionDefi.setUnanswered3(activity, "");

                        if (!SelectionDefi.getUnanswered2(activity).isEmpty()) {
                            // The query takes unanswered2. Example: "5,9" gives the query "5,9".
                            SelectionDefi.setQuery(activity, SelectionDefi.getQuery(activity) + SelectionDefi.getUnanswered2(activity));

                            // Debug output to standard out only; none of these calls change state.
                            // They run after the switch, so PASSE always prints 0.
                            System.out.println("***************************************************************************** :");

                            QuizHelper.printRequete(activity, QuizHelper.newLabeledBuilder("Requete :"), System.out);
                            QuizHelper.printNonRepondu1(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printNonRepondu1Alt(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printNonRepondu2(activity, QuizHelper.newLabeledBuilder("nonRepondu2 :"), System.out);
                            QuizHelper.printNonRepondu3(activity, QuizHelper.newLabeledBuilder("nonRepondu3 :"), System.out);
                            QuizHelper.printSize(activity.questions, QuizHelper.newLabeledBuilder("SIZE :"), System.out);
                            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(activity));

                            System.out.println("***************************************************************************** :");
                        } else
                            SelectionDefi.setQuery(activity, SelectionDefi.getUnanswered2(activity));

                    } else if (SelectionDefi.getAllAnswered(activity).equals("2")) {

                        // Round "3" records into unanswered1, which is cleared here together with
                        // unanswered2, while unanswered3 provides the ids for the new round.
                        SelectionDefi.setAllAnswered(activity, "3");

                        SelectionDefi.setUnanswered1(activity, "");
                        SelectionDefi.setUnanswered2(activity, "");

                        // Whichever way this test goes, the query ends as unanswered3, because the
                        // query was just reset to "".
                        if (SelectionDefi.getUnanswered3(activity).isEmpty())
                            SelectionDefi.setQuery(activity, SelectionDefi.getUnanswered3(activity));
                        else
                            SelectionDefi.setQuery(activity, SelectionDefi.getQuery(activity) + SelectionDefi.getUnanswered3(activity));

                        System.out.println("***************************************************************************** :");

                        QuizHelper.printRequete(activity, QuizHelper.newLabeledBuilder("Requete :"), System.out);
                        QuizHelper.printNonRepondu1(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printNonRepondu1Alt(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printNonRepondu2(activity, QuizHelper.newLabeledBuilder("nonRepondu2 :"), System.out);
                        QuizHelper.printNonRepondu3(activity, QuizHelper.newLabeledBuilder("nonRepondu3 :"), System.out);
                        QuizHelper.printSize(activity.questions, QuizHelper.newLabeledBuilder("SIZE :"), System.out);
                        System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(activity));

                        System.out.println("***************************************************************************** :");

                    } else if (SelectionDefi.getAllAnswered(activity).equals("3")) {

                        // Round "3" returns to round "1". unanswered1 holds the ids missed in
                        // round "3" and becomes the query, and unanswered2 and unanswered3 are
                        // cleared so later rounds fill them again. Unlike the other transitions,
                        // this one prints nothing.
                        SelectionDefi.setAllAnswered(activity, "1");

                        SelectionDefi.setUnanswered2(activity, "");
                        SelectionDefi.setUnanswered3(activity, "");

                        if (SelectionDefi.getUnanswered1(activity).isEmpty())
                            SelectionDefi.setQuery(activity, SelectionDefi.getUnanswered1(activity));
                        else
                            SelectionDefi.setQuery(activity, SelectionDefi.getQuery(activity) + SelectionDefi.getUnanswered1(activity));

                    } else if (SelectionDefi.getAllAnswered(activity).equals("4")) {

                        // The recording step has no case for "5" and neither does this chain. Once
                        // the code is "5", later runs at the end of the list leave it at "5" and
                        // the query empty.
                        SelectionDefi.setAllAnswered(activity, "5");

                        // All three round lists are cleared here, because the ids for round "5"
                        // come only from unanswered5.
                        SelectionDefi.setUnanswered2(activity, "");
                        SelectionDefi.setUnanswered3(activity, "");
                        SelectionDefi.setUnanswered1(activity, "");

                        if (SelectionDefi.getUnanswered5(activity).isEmpty())
                            SelectionDefi.setQuery(activity, SelectionDefi.getUnanswered5(activity));
                        else
                            SelectionDefi.setQuery(activity, SelectionDefi.getQuery(activity) + SelectionDefi.getUnanswered5(activity));

                        System.out.println("***************************************************************************** :");

                        QuizHelper.printRequete(activity, QuizHelper.newLabeledBuilder("Requete :"), System.out);
                        QuizHelper.printNonRepondu1(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printNonRepondu1Alt(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printNonRepondu2(activity, QuizHelper.newLabeledBuilder("nonRepondu2 :"), System.out);
                        QuizHelper.printNonRepondu3(activity, QuizHelper.newLabeledBuilder("nonRepondu3 :"), System.out);
                        // unanswered4 and unanswered5 are printed only in this branch; unanswered4
                        // is read here and nowhere else in the task.
                        System.out.println(QuizHelper.newLabeledBuilder("nonRepondu4 :").append(SelectionDefi.getUnanswered4(activity))
                                .toString());
                        System.out.println(QuizHelper.newLabeledBuilder("nonRepondu5 :").append(SelectionDefi.getUnanswered5(activity))
                                .toString());
                        QuizHelper.printSize(activity.questions, QuizHelper.newLabeledBuilder("SIZE :"), System.out);
                        System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(activity));

                        System.out.println("***************************************************************************** :");

                    }

                } else {

                    // First end of list: code "0" becomes "1", and the ids missed in round "0",
                    // stored in unanswered1, become the query. Example: unanswered1 "12,17" gives
                    // the query "12,17".
                    SelectionDefi.setAllAnswered(activity, "1");

                    SelectionDefi.setUnanswered2(activity, "");
                    SelectionDefi.setUnanswered3(activity, "");
                    if (SelectionDefi.getUnanswered1(activity).isEmpty())
                        SelectionDefi.setQuery(activity, SelectionDefi.getUnanswered1(activity));
                    else
                        SelectionDefi.setQuery(activity, SelectionDefi.getQuery(activity) + SelectionDefi.getUnanswered1(activity));

                    // The same debug dump as the other transitions. It reads the state after the
                    // switch, so Requete shows the new query.
                    System.out.println("***************************************************************************** :");

                    QuizHelper.printRequete(activity, QuizHelper.newLabeledBuilder("Requete :"), System.out);
                    QuizHelper.printNonRepondu1(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printNonRepondu1Alt(activity, QuizHelper.newLabeledBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printNonRepondu2(activity, QuizHelper.newLabeledBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printNonRepondu3(activity, QuizHelper.newLabeledBuilder("nonRepondu3 :"), System.out);
                    QuizHelper.printSize(activity.questions, QuizHelper.newLabeledBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(activity));

                    System.out.println("***************************************************************************** :");

                }

                // Clearing the list empties the existing list object itself, not only this field,
                // before the field is reassigned.
                activity.questions.clear();

                // The SQL passed to loadQuestions selects rows of lesquestions whose id is in the
                // query list. With query "12,17", only those two questions make up the next round,
                // and the size of the returned list drives the second end check and the next index
                // range.
                activity.questions = activity.loader.loadQuestions(QuizHelper.newLabeledBuilder("select * from lesquestions where id in(").append(SelectionDefi.getQuery(activity)).append(")").toString());

            } else {
                // Not the last question, so the index moves up by one (for example 2 to 3 with 5
                // questions) and the list stays as it is.
                SelectionDefi.setCurrentIndex(activity, SelectionDefi.getCurrentIndex(activity) + 1);

            }
        }


        // This is checked again after the index and list may have changed above. The same
        // ScoreDefi launch as at the top happens whenever either score equals 10 or the reload
        // found no question left.
        if (activity.questions.size() == 0 || SelectionDefi.getScore(activity) == 10 || SelectionDefi.getSecondScore(activity) == 10) {

            // The same a() and b() handling on adManager as the first end check. Unlike that
            // check, the index is not compared with 30 here, so an index that has just become 30
            // goes on to the dispatch and ends the quiz on the next run.
            if (((jg) activity.adManager).a()) {
                ((jg) activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                // The same extras as the first end intent. No return is needed, because the
                // dispatch is in the else branch.
                Intent intent = new Intent(activity.getApplicationContext(), ScoreDefi.class);

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                QuizHelper.putCourseExtra(activity, "COURS", intent, "COURS");

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // After this start, run() ends; the question-type dispatch below is skipped.
                activity.startActivity(intent);
            }
        }

        else if (activity.questions.size() > 0) {

            // Declared without a value and assigned only by the six recognised types. Any other
            // type leaves the run with nothing beyond the reset and the bookkeeping above.
            Intent intent;

            // The type string picks the route: "0" and "4" start MainActivity, "1" starts a new
            // SelectionDefi, "11" starts ChoixLong, and "222" and "3" redraw the current screen.
            if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("0")) {

                // These intents carry the three NonRepondu lists and REQUETE, so the round state
                // travels with the next screen. The end intents do not send these keys.
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                // COURS here is the course of the question that was found, whereas the end intent
                // puts COURS through putCourseExtra.
                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                // QuestionNonRepondu comes from getPlaceholder. unanswered5 is not sent, so a list
                // gathered in round "4" does not travel with this intent.
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                // REQUETE is the id list of the current round, equal to the active unanswered list
                // chosen at the last switch, or "" before the first switch.
                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // Started from the activity, as with the end screen.
                activity.startActivity(intent);

            } else if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("1")) {

                // For type "1", a fresh SelectionDefi is started. Only this branch and the "222"
                // branch add ORDREQUESTION, taken from getRequestOrder.
                intent = new Intent(activity.getApplicationContext(), SelectionDefi.class);
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(activity));

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                activity.startActivity(intent);

            } else if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("11")) {

                // Type "11" goes to ChoixLong with the same extras as type "0".
                intent = new Intent(activity.getApplicationContext(), ChoixLong.class);

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));

                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                activity.startActivity(intent);

            } else if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("222")) {

                // The intent is prepared, but the question is shown on the current screen
                intent = new Intent(activity.getApplicationContext(), SelectionDefi.class);
                // The extras are put exactly as in type "1", but this branch never calls
                // startActivity, so the intent goes unused when run() returns.
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(activity));

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // Options 1 to 4 of the question are drawn into parts 1, 2, 6 and 7. The same four
                // are drawn again into parts 3, 4, 8 and 9, and every call gets the same two fixed
                // string arguments.
                QuizHelper.showOption1(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart1(activity));
                QuizHelper.showOption2(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart2(activity));
                QuizHelper.showOption1(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart3(activity));
                QuizHelper.showOption2(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart4(activity));

                QuizHelper.showOption3(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart6(activity));
                QuizHelper.showOption4(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart7(activity));
                QuizHelper.showOption3(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart8(activity));
                QuizHelper.showOption4(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart9(activity));

                // The content is parsed as HTML when it contains <br/>, <u> or <b>, or when its
                // course equals one of the two fixed course titles. Otherwise it is shown as plain
                // text with a newline added, so any tags outside these cases appear literally.
                if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<br/>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<u>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<b>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getCourse().equals("وحدات قياس الحجوم و الساعات"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else
                    SelectionDefi.getQuestionText(activity).setText(QuizHelper.findAnswer(activity, activity.questions).getContent() + "\n");

                // The bottom text is always parsed as HTML, whatever the checks above chose for
                // the main text.
                SelectionDefi.getQuestionBottomText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));

            } else if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("3")) {

                // The intent is prepared, but the question is shown on the current screen
                intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);

                // No ORDREQUESTION is put for this target, and the drawing below matches the "222"
                // branch step for step.
                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // The same doubled option layout as type "222": each option appears in two parts.
                QuizHelper.showOption1(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart1(activity));
                QuizHelper.showOption2(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart2(activity));
                QuizHelper.showOption1(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart3(activity));
                QuizHelper.showOption2(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart4(activity));

                QuizHelper.showOption3(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart6(activity));
                QuizHelper.showOption4(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart7(activity));
                QuizHelper.showOption3(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart8(activity));
                QuizHelper.showOption4(QuizHelper.findAnswer(activity, activity.questions), "ظظ", "", SelectionDefi.getMapPart9(activity));

                // The same HTML-or-plain choice as in the "222" branch, tested in the same order.
                if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<br/>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<u>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getContent().contains("<b>"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getCourse().equals("وحدات قياس الحجوم و الساعات"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else if (QuizHelper.findAnswer(activity, activity.questions).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))
                    SelectionDefi.getQuestionText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));
                else
                    SelectionDefi.getQuestionText(activity).setText(QuizHelper.findAnswer(activity, activity.questions).getContent() + "\n");

                // Again always parsed as HTML, regardless of the choice made for the main text.
                SelectionDefi.getQuestionBottomText(activity).setText(Html.fromHtml(QuizHelper.findAnswer(activity, activity.questions).getContent()));

            } else if (QuizHelper.findAnswer(activity, activity.questions).getType().equals("4")) {

                // Type "4" follows the same route and extras as type "0".
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);

                QuizHelper.putPasseRangExtra(activity, intent, "PASSE_RANG");

                intent.putExtra("COURS", QuizHelper.findAnswer(activity, activity.questions).getCourse());

                QuizHelper.putEncouragementExtra(activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(activity, intent, "Score");

                QuizHelper.putScore22Extra(activity, intent, "Score22");

                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(activity));

                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(activity));

                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(activity));

                intent.putExtra("REQUETE", SelectionDefi.getQuery(activity));

                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));

                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
                intent.putExtra("non", SelectionDefi.getNonCount(activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(activity));

                // Last possible step of run(). No later code in the task touches the activity
                // after this start.
                activity.startActivity(intent);
            }

        }

    }
}
