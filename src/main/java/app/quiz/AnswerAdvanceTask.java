/*
 * Moves a quiz session on to its next question once the current one is over, working entirely
 * through the activity held by a Part3ClickListener and the static SelectionDefi accessors that
 * read and write its state. A run stops any sound and resets the answer views. If the session has
 * ended, it either calls the ad manager or opens the score screen and returns. Otherwise it
 * records the current question id in the unanswered list of the running round and advances the
 * index. At the end of a round it reloads the questions from a comma-separated id list. It then
 * checks the end conditions again and, from the current question's type, opens the matching screen
 * or refills the current one. Recording must come before advancing, and advancing before the
 * dispatch, because each step reads the index and list the previous step left.
 */
package app.quiz;

import android.content.Intent;
import android.text.Html;

import c.b.b.a.e.a.jg;

import app.util.QuizHelper;
import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ScoreDefi;
import norrovik.arabe.quatre.SelectionDefi;
import norrovik.arabe.quatre.SelectionMultipleActivity;

/**
 * Carries no state of its own beyond the controller, so several instances built on the same
 * controller all read and change the same activity fields.
 */
public class AnswerAdvanceTask implements Runnable {

    /**
     * Source of every value the task uses: media player, question list, loader and ad manager are
     * all reached through controller.activity, and the list and player fields are reassigned here.
     */
    public final Part3ClickListener controller;

    /**
     * Only stores the reference; a null controller is not rejected here and surfaces as a
     * NullPointerException at the first access in run.
     */
    public AnswerAdvanceTask(Part3ClickListener controller) {
        this.controller = controller;
    }

    /**
     * Runs in one pass: cleanup, end test with early return, record and advance, second end test,
     * then a dispatch on question type, each stage reading the fields the stage before it changed.
     */
    @Override
    public void run() {

        // The null check lets a run work when no sound was started, and nulling the field after
        // release keeps a later run from releasing the same player twice.
        if (controller.activity.mediaPlayer != null) {
            controller.activity.mediaPlayer.release();
            controller.activity.mediaPlayer = null;
        }


        // The reset pattern is fixed and does not depend on the question: parts 1, 2, 6, 7 and 9
        // go to btn_blanc, parts 3, 4 and 8 go to btn_jaune, and part 5 is not touched; it runs
        // before any branch, so the ending path also leaves the views reset.
        SelectionDefi.getMapPart1(controller.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(controller.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(controller.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(controller.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(controller.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(controller.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(controller.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(controller.activity).setBackgroundResource(R.drawable.btn_blanc);
        // The reading text is set to a single space, not to an empty string.
        SelectionDefi.getReadText(controller.activity).setText(" ");
        // Ending conditions are no questions left, either score at exactly 10, or the index at
        // exactly 30. This block returns, so nothing is recorded, advanced or opened after it.
        if (controller.activity.questions.size() == 0 || SelectionDefi.getScore(controller.activity) == 10 || SelectionDefi.getSecondScore(controller.activity) == 10 || SelectionDefi.getCurrentIndex(controller.activity) == 30) {

            // adManager is cast to jg, so any other type there throws ClassCastException; when its
            // a() returns true only b() is called and no score screen is started from this run,
            // otherwise the score intent below is built.
            if (((jg) controller.activity.adManager).a()) {
                ((jg) controller.activity.adManager).b();
                // Written to standard output only on the branch where a() returned true.
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                // The score screen receives the totals, the round marker and the wrong-answer
                // data.
                Intent intent = new Intent(controller.activity.getApplicationContext(), ScoreDefi.class);
                // Each helper receives the activity, the intent and the key to use, so renaming a
                // key here must match what the receiving screen reads.
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                QuizHelper.putCourseExtra(controller.activity, "COURS", intent, "COURS");
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                // The round marker is passed as the same string tested below, from "0" up to "5".
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                // fausseRep takes getEmptyValue, while the two numbered wrong-answer keys and the
                // condition key take their own getters; this set of extras differs from the one
                // sent to question screens further down.
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                // The score screen is started from the current activity; nothing in this method
                // finishes that activity.
                controller.activity.startActivity(intent);

            }
            // Without this return the task would go on to record and advance a finished session
            // and could start a second activity after the score screen.
            return;
        }

        // A size of 0 has already returned above, so whenever control reaches this test it is
        // true.
        if (controller.activity.questions.size() > 0) {

            // Record the current question's id in the unanswered list of the running round
            if (SelectionDefi.getTempIndex(controller.activity) == 0) {
                // The round marker picks the list that receives the id: "0" and "3" both write
                // list 1, "1" writes list 2, "2" writes list 3 and "4" writes list 5; any other
                // marker, such as "5", records nothing. This whole block is skipped when the temp
                // index is not 0.
                if (SelectionDefi.getAllAnswered(controller.activity).equals("0")) {
                    // The first id is stored bare. Each later one goes through appendId, which
                    // gets the existing list plus a trailing comma along with the current
                    // question, and its result replaces the list. The list ends up inside an SQL
                    // in( ) clause, so it has to stay a plain comma-separated id list.
                    if (SelectionDefi.getUnanswered1(controller.activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(controller.activity,String.valueOf(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered1(controller.activity,QuizHelper.appendId(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),new StringBuilder().append(SelectionDefi.getUnanswered1(controller.activity)).append(",")));
                    }
                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("1")) {
                    if (SelectionDefi.getUnanswered2(controller.activity).isEmpty()) {
                        SelectionDefi.setUnanswered2(controller.activity,String.valueOf(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered2(controller.activity,QuizHelper.appendId(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered2(controller.activity)).append(",")));
                    }
                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("2")) {
                    if (SelectionDefi.getUnanswered3(controller.activity).isEmpty()) {
                        SelectionDefi.setUnanswered3(controller.activity,String.valueOf(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered3(controller.activity,QuizHelper.appendId(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered3(controller.activity)).append(",")));
                    }
                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("3")) {
                    // Marker "3" shares list 1 with marker "0", and at the end of a round it also
                    // moves to "1" exactly as "0" does.
                    if (SelectionDefi.getUnanswered1(controller.activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(controller.activity,String.valueOf(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered1(controller.activity,QuizHelper.appendId(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(controller.activity)).append(",")));
                    }
                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("4")) {
                    // Marker "4" collects into list 5; list 4 is never written in this method and
                    // is only printed further down.
                    if (SelectionDefi.getUnanswered5(controller.activity).isEmpty()) {
                        SelectionDefi.setUnanswered5(controller.activity,String.valueOf(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered5(controller.activity,QuizHelper.appendId(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions), new StringBuilder().append(SelectionDefi.getUnanswered5(controller.activity)).append(",")));
                    }
                }
            }
            // Reset on every call, so a nonzero temp index skips the recording for one call only.
            SelectionDefi.setTempIndex(controller.activity,0);
            // Last question of the round: start the next round with the questions left unanswered
            if (SelectionDefi.getCurrentIndex(controller.activity) + 1 == controller.activity.questions.size()) {

                // The index goes back to 0 and the query is emptied before the branch for the
                // marker builds it, so the new query holds only the chosen list and never text
                // from the previous round.
                SelectionDefi.setCurrentIndex(controller.activity,0);
                SelectionDefi.setQuery(controller.activity,"");
                // Marker changes: "0" to "1", "1" to "2", "2" to "3", "3" back to "1", "4" to "5".
                // A marker of "5", or any other value, matches no branch: it stays as it is and
                // the query stays empty.
                if (SelectionDefi.getAllAnswered(controller.activity).equals("0")) {

                    // Lists 2 and 3 are cleared so the coming round collects fresh ids, while list
                    // 1 is kept as the source of the new query.
                    SelectionDefi.setAllAnswered(controller.activity,"1");
                    SelectionDefi.setUnanswered2(controller.activity,"");
                    SelectionDefi.setUnanswered3(controller.activity,"");

                    // If list 1 is empty the query is set to that empty string. Otherwise list 1
                    // is appended to the query, which was just emptied, so either way the query
                    // equals list 1, for example "12,15".
                    if (SelectionDefi.getUnanswered1(controller.activity).isEmpty()) {
                        SelectionDefi.setQuery(controller.activity,SelectionDefi.getUnanswered1(controller.activity));
                    } else {
                        SelectionDefi.setQuery(controller.activity,new StringBuilder().append(SelectionDefi.getQuery(controller.activity)).append(SelectionDefi.getUnanswered1(controller.activity)).toString());
                    }
                    // Writes the query, the lists and the list size to standard output between two
                    // ruled lines; this is output only and changes no state.
                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(controller.activity,QuizHelper.builderOf("Requete :"),System.out);
                    QuizHelper.printFirstUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printSecondUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printThirdUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu2 :"),System.out);
                    QuizHelper.printFourthUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu3 :"),System.out);
                    QuizHelper.printSize(controller.activity.questions,QuizHelper.builderOf("SIZE :"),System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(controller.activity)).toString());
                    System.out.println("***************************************************************************** :");

                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("1")) {

                    // Moving from "1" to "2" clears lists 1 and 3 and keeps list 2 as the query
                    // source.
                    SelectionDefi.setAllAnswered(controller.activity,"2");
                    SelectionDefi.setUnanswered1(controller.activity,"");
                    SelectionDefi.setUnanswered3(controller.activity,"");

                    if (SelectionDefi.getUnanswered2(controller.activity).isEmpty()) {
                        SelectionDefi.setQuery(controller.activity,SelectionDefi.getUnanswered2(controller.activity));
                    } else {
                        SelectionDefi.setQuery(controller.activity,new StringBuilder().append(SelectionDefi.getQuery(controller.activity)).append(SelectionDefi.getUnanswered2(controller.activity)).toString());
                        // In this branch the dump is written only when list 2 is not empty, unlike
                        // the "0" and "2" branches, which always write it.
                        System.out.println("***************************************************************************** :");
                        QuizHelper.printQuery(controller.activity,QuizHelper.builderOf("Requete :"),System.out);
                        QuizHelper.printFirstUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                        QuizHelper.printSecondUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                        QuizHelper.printThirdUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu2 :"),System.out);
                        QuizHelper.printFourthUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu3 :"),System.out);
                        QuizHelper.printSize(controller.activity.questions,QuizHelper.builderOf("SIZE :"),System.out);
                        System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(controller.activity)).toString());
                        System.out.println("***************************************************************************** :");
                    }
                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("2")) {

                    // Moving from "2" to "3" clears lists 1 and 2 and keeps list 3 as the query
                    // source.
                    SelectionDefi.setAllAnswered(controller.activity,"3");
                    SelectionDefi.setUnanswered1(controller.activity,"");
                    SelectionDefi.setUnanswered2(controller.activity,"");

                    if (SelectionDefi.getUnanswered3(controller.activity).isEmpty()) {
                        SelectionDefi.setQuery(controller.activity,SelectionDefi.getUnanswered3(controller.activity));
                    } else {
                        SelectionDefi.setQuery(controller.activity,new StringBuilder().append(SelectionDefi.getQuery(controller.activity)).append(SelectionDefi.getUnanswered3(controller.activity)).toString());
                    }

                    // Written whether or not list 3 was empty.
                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(controller.activity,QuizHelper.builderOf("Requete :"),System.out);
                    QuizHelper.printFirstUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printSecondUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printThirdUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu2 :"),System.out);
                    QuizHelper.printFourthUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu3 :"),System.out);
                    QuizHelper.printSize(controller.activity.questions,QuizHelper.builderOf("SIZE :"),System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(controller.activity)).toString());
                    System.out.println("***************************************************************************** :");

                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("3")) {

                    // Marker "3" returns to "1" with the same clearing and source as the "0"
                    // branch, but without writing anything to standard output.
                    SelectionDefi.setAllAnswered(controller.activity,"1");
                    SelectionDefi.setUnanswered2(controller.activity,"");
                    SelectionDefi.setUnanswered3(controller.activity,"");

                    if (SelectionDefi.getUnanswered1(controller.activity).isEmpty()) {
                        SelectionDefi.setQuery(controller.activity,SelectionDefi.getUnanswered1(controller.activity));
                    } else {
                        SelectionDefi.setQuery(controller.activity,new StringBuilder().append(SelectionDefi.getQuery(controller.activity)).append(SelectionDefi.getUnanswered1(controller.activity)).toString());
                    }

                } else if (SelectionDefi.getAllAnswered(controller.activity).equals("4")) {

                    // Moving from "4" to "5" clears lists 1, 2 and 3 and keeps only list 5 as the
                    // query source.
                    SelectionDefi.setAllAnswered(controller.activity,"5");
                    SelectionDefi.setUnanswered2(controller.activity,"");
                    SelectionDefi.setUnanswered3(controller.activity,"");
                    SelectionDefi.setUnanswered1(controller.activity,"");

                    if (SelectionDefi.getUnanswered5(controller.activity).isEmpty()) {
                        SelectionDefi.setQuery(controller.activity,SelectionDefi.getUnanswered5(controller.activity));
                    } else {
                        SelectionDefi.setQuery(controller.activity,new StringBuilder().append(SelectionDefi.getQuery(controller.activity)).append(SelectionDefi.getUnanswered5(controller.activity)).toString());
                    }

                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(controller.activity,QuizHelper.builderOf("Requete :"),System.out);
                    QuizHelper.printFirstUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printSecondUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu1 :"),System.out);
                    QuizHelper.printThirdUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu2 :"),System.out);
                    QuizHelper.printFourthUnanswered(controller.activity,QuizHelper.builderOf("nonRepondu3 :"),System.out);
                    // Only this branch also writes lists 4 and 5, since list 5 drives the "4" to
                    // "5" round.
                    System.out.println(QuizHelper.builderOf("nonRepondu4 :").append(SelectionDefi.getUnanswered4(controller.activity)).toString());
                    System.out.println(QuizHelper.builderOf("nonRepondu5 :").append(SelectionDefi.getUnanswered5(controller.activity)).toString());
                    QuizHelper.printSize(controller.activity.questions,QuizHelper.builderOf("SIZE :"),System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(controller.activity)).toString());
                    System.out.println("***************************************************************************** :");
                }

                // The old list object is emptied before the field is pointed at the newly loaded
                // list.
                controller.activity.questions.clear();

                // The query is joined straight into the statement. Example: a query of "12,15"
                // gives "select * from lesquestions where id in(12,15)". The loader's result
                // replaces the field, and since the index is now 0 the next question shown is the
                // first one of the loaded list.
                controller.activity.questions = controller.activity.loader.loadQuestions(QuizHelper.builderOf("select * from lesquestions where id in(").append(SelectionDefi.getQuery(controller.activity)).append(")").toString());
            } else {
                // Not the last question: the index moves one place on and the list is kept
                // unchanged.
                SelectionDefi.setCurrentIndex(controller.activity,SelectionDefi.getCurrentIndex(controller.activity) + 1);
            }

        }


        // Scores are tested again after the advance, so a score of 10 leads to the ad or the score
        // screen instead of the next question, as does a reload that found no question left.
        // An index of 30 is not tested again here.
        if (controller.activity.questions.size() == 0 || SelectionDefi.getScore(controller.activity) == 10 || SelectionDefi.getSecondScore(controller.activity) == 10) {

            // Same choice between calling b() and opening the score screen as in the first end
            // test.
            if (((jg) controller.activity.adManager).a()) {
                ((jg) controller.activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                // Carries the same extras under the same keys as the score intent in the first end
                // test, so a change to one should be made to both.
                Intent intent = new Intent(controller.activity.getApplicationContext(), ScoreDefi.class);
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                QuizHelper.putCourseExtra(controller.activity, "COURS", intent, "COURS");
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                controller.activity.startActivity(intent);
            }


        } else if (controller.activity.questions.size() > 0) {

            // Dispatches on the exact type string: "0" and "4" open MainActivity, "1" opens
            // SelectionDefi, "11" opens ChoixLong, "3" opens SelectionMultipleActivity and "222"
            // refills the current screen. Any other type starts nothing. Because equals is exact,
            // "11" and "222" never fall into the "1" case.
            if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("0")) {

                // COURS here comes from the current question's course rather than from
                // putCourseExtra as in the score intent. The three unanswered lists and the query
                // travel with the intent, so the next screen can carry on the round; list 5 is not
                // among them.
                Intent intent = new Intent(controller.activity.getApplicationContext(), MainActivity.class);
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                controller.activity.startActivity(intent);

            } else if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("1")) {

                Intent intent = new Intent(controller.activity.getApplicationContext(), SelectionDefi.class);
                // ORDREQUESTION is added only in the two intents that target SelectionDefi, types
                // "1" and "222".
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(controller.activity));
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                controller.activity.startActivity(intent);

            } else if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("11")) {

                // Type "11" carries the same extras as type "0", with ChoixLong as the target.
                Intent intent = new Intent(controller.activity.getApplicationContext(), ChoixLong.class);
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                controller.activity.startActivity(intent);

            } else if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("222")) {
                // Same screen type: the intent is prepared but the current screen is refreshed in place
                Intent intent = new Intent(controller.activity.getApplicationContext(), SelectionDefi.class);
                // This intent is built but never passed to startActivity; the screen is updated in
                // place through the calls below.
                intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(controller.activity));
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                // Each choice is written into two views: the first goes to parts 1 and 3, the
                // second to 2 and 4, the third to 6 and 8 and the fourth to 7 and 9. The same two
                // strings are passed on every call. Part 5 gets no choice, just as it got no
                // background reset.
                QuizHelper.showFirstChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ", "", SelectionDefi.getMapPart1(controller.activity));
                QuizHelper.showSecondChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart2(controller.activity));
                QuizHelper.showFirstChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart3(controller.activity));
                QuizHelper.showSecondChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart4(controller.activity));

                QuizHelper.showThirdChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart6(controller.activity));
                QuizHelper.showFourthChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart7(controller.activity));
                QuizHelper.showThirdChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart8(controller.activity));
                QuizHelper.showFourthChoice(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions),"ظظ","", SelectionDefi.getMapPart9(controller.activity));

                // The question text is rendered as HTML when it contains <br/>, <u> or <b>, or
                // when its course equals one of two fixed course titles; any other text is shown
                // as plain text.
                if (QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText().contains("<br/>") || QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText().contains("<u>") || QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText().contains("<b>") || QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse().equals("وحدات قياس الحجوم و السعات") || QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")) {
                    SelectionDefi.getQuestionText(controller.activity).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText()));
                } else {
                    // On the plain path the raw text is shown with a newline appended.
                    SelectionDefi.getQuestionText(controller.activity).setText(new StringBuilder().append(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText()).append("\n").toString());
                }
                // The bottom text is always rendered as HTML, whichever branch the question text
                // took.
                SelectionDefi.getQuestionBottomText(controller.activity).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getText()));

            } else if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("3")) {

                // Type "3" goes to SelectionMultipleActivity with the same extras as the
                // MainActivity intent.
                Intent intent = new Intent(controller.activity.getApplicationContext(), SelectionMultipleActivity.class);
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));

                controller.activity.startActivity(intent);

            } else if (QuizHelper.getCurrentQuestion(controller.activity,controller.activity.questions).getType().equals("4")) {

                // Type "4" opens the same screen with the same extras as type "0", so both types
                // reach MainActivity the same way.
                Intent intent = new Intent(controller.activity.getApplicationContext(), MainActivity.class);
                QuizHelper.putRankExtra(controller.activity, intent, "PASSE_RANG");
                intent.putExtra("COURS", QuizHelper.getCurrentQuestion(controller.activity, controller.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(controller.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(controller.activity, intent, "Score");
                QuizHelper.putScore22Extra(controller.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(controller.activity));
                intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(controller.activity));
                intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(controller.activity));
                intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(controller.activity));
                intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(controller.activity));
                intent.putExtra("REQUETE", SelectionDefi.getQuery(controller.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(controller.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(controller.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(controller.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(controller.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(controller.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(controller.activity));
                controller.activity.startActivity(intent);
            }
        }


    }

}
