/*
 * Advances a quiz by one step after a question, working on the SelectionDefi activity held by its
 * handler and reading and writing its state through that activity's fields and static
 * SelectionDefi accessors. run first resets the answer buttons and any media player. It then
 * either opens the score screen, or records the current question as unanswered and moves the index
 * on. When the index reaches the end of the list, it reloads only the questions whose ids were
 * collected during that round. Finally it picks the next screen from the current question's type
 * and starts it with the quiz state packed into intent extras, or, for type 222, refills the
 * current screen in place.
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

public class AnswerRunnable implements Runnable {

    /**
     * The activity whose state run reads and changes; final, so every run works on the same
     * activity.
     */
    public final AnswerHandler handler;

    public AnswerRunnable(final AnswerHandler handler) {
        this.handler = handler;
    }

    /**
     * Sets view backgrounds and text directly, so it has to run on the activity's UI thread, as
     * Android requires for any view change.
     */
    @Override
    public void run() {
        // Reused by the round-0 and round-3 recording branches, and later holds the log line that
        // prints unanswered4.
        StringBuilder gto;
        // Declared before the branches because the question path and the score path each fill
        // nextScreen, extraKey and extraValue, and the shared tail below sends them.
        Intent nextScreen;
        String extraValue;
        String extraKey;

        // The player is released and the field set to null, so playback stops before the screen
        // changes and the next check of this field sees no player.
        if(handler.activity.mediaPlayer !=null) {
            handler.activity.mediaPlayer.release();
            handler.activity.mediaPlayer = null;
        }
        // Resets all eight answer areas before anything else: parts 1, 2, 6, 7 and 9 get btn_blanc
        // and parts 3, 4 and 8 get btn_jaune, whichever path follows.
        SelectionDefi.getMapPart1(handler.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(handler.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(handler.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(handler.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(handler.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(handler.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(handler.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(handler.activity).setBackgroundResource(R.drawable.btn_blanc);
        // Clears the read-out text to a single space rather than an empty string.
        SelectionDefi.getReadText(handler.activity).setText(" ");

        // The score screen path opens when no questions are left, when either score is exactly 10,
        // or when the current index is exactly 30. This block returns, so no bookkeeping or
        // dispatch follows it.
        if (handler.activity.questions.size() == 0 || SelectionDefi.getScore(handler.activity).intValue() == 10 || SelectionDefi.getSecondScore(handler.activity).intValue() == 10 || SelectionDefi.getCurrentIndex(handler.activity).intValue() == 30) {
            // When a() on the ad manager returns true, b() is called and no score screen is
            // started. The return below ends run either way, so this step is the last thing done
            // on this path.
            if(((jg) handler.activity.adManager).a()){
                ((jg) handler.activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
             }else {
                // Carries the rank, course, encouragement, both scores, the round tag and the
                // wrong-answer, discipline, "non" count and language values to ScoreDefi. These
                // are the same keys the later score path sends through the shared tail.
                Intent intent = new Intent(handler.activity.getApplicationContext(), ScoreDefi.class);
                QuizHelper.putRankExtra(handler.activity, intent, "PASSE_RANG");
                QuizHelper.putCourseExtra(handler.activity, "COURS", intent, "COURS");
                QuizHelper.putEncouragementExtra(handler.activity, intent, "Encouragement");
                QuizHelper.putScoreExtra(handler.activity, intent, "Score");
                QuizHelper.putScore22Extra(handler.activity, intent, "Score22");
                intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(handler.activity));
                intent.putExtra("fausseRep", SelectionDefi.getWrongAnswer(handler.activity));
                intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(handler.activity));
                intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(handler.activity));
                intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(handler.activity));
                intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(handler.activity));
                intent.putExtra("non", SelectionDefi.getNonCount(handler.activity));
                intent.putExtra("malangue", SelectionDefi.getLanguage(handler.activity));
                handler.activity.startActivity(intent);
            }
            return;
        }
        if (handler.activity.questions.size() > 0) {
            // An unanswered question's id is added to the list of the current round
            if (SelectionDefi.getAnswered(handler.activity).intValue() == 0) {
                // The round tag selects the list that gets the id. Tags "0" and "3" use
                // unanswered1, "1" uses unanswered2, "2" uses unanswered3 and "4" uses
                // unanswered5; any other tag records nothing.
                if (SelectionDefi.getAllAnswered(handler.activity).equals("0")) {
                    if (SelectionDefi.getUnanswered1(handler.activity).isEmpty()) {
                        // An empty list takes the bare id, so the stored list never starts with a
                        // comma.
                        SelectionDefi.setUnanswered1(handler.activity, String.valueOf(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getId()));
                    } else {
                        // A non-empty list is copied into a builder with a trailing comma, and
                        // appendId's result is stored. If the list is 12 and appendId adds the
                        // current question's id 7, the new list is 12,7.
                        SelectionDefi selectionDefi = handler.activity;
                        gto = new StringBuilder();
                        gto.append(SelectionDefi.getUnanswered1(handler.activity));
                        gto.append(",");
                        SelectionDefi.setUnanswered1(selectionDefi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), gto));
                    }
                } else if (SelectionDefi.getAllAnswered(handler.activity).equals("1")) {
                    if (SelectionDefi.getUnanswered2(handler.activity).isEmpty()) {
                        SelectionDefi selectionDefi = handler.activity;
                        String valueOf = String.valueOf(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getId());
                        SelectionDefi.setUnanswered2(selectionDefi, valueOf);
                    } else {
                        StringBuilder gto2 = new StringBuilder();
                        gto2.append(SelectionDefi.getUnanswered2(handler.activity));
                        gto2.append(",");
                        String appended = QuizHelper.appendId(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), gto2);
                        SelectionDefi.setUnanswered2(handler.activity, appended);
                    }
                } else if (SelectionDefi.getAllAnswered(handler.activity).equals("2")) {
                    if (SelectionDefi.getUnanswered3(handler.activity).isEmpty()) {
                        SelectionDefi selectionDefi3 = handler.activity;
                        String valueOf2 = String.valueOf(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getId());
                        SelectionDefi.setUnanswered3(selectionDefi3, valueOf2);
                    } else {
                        StringBuilder gto3 = new StringBuilder();
                        gto3.append(SelectionDefi.getUnanswered3(handler.activity));
                        gto3.append(",");
                        String appended2 = QuizHelper.appendId(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), gto3);
                        SelectionDefi.setUnanswered3(handler.activity, appended2);
                    }
                } else if (!SelectionDefi.getAllAnswered(handler.activity).equals("3")) {
                    if (SelectionDefi.getAllAnswered(handler.activity).equals("4")) {
                        if (SelectionDefi.getUnanswered5(handler.activity).isEmpty()) {
                            SelectionDefi selectionDefi5 = handler.activity;
                            String valueOf3 = String.valueOf(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getId());
                            SelectionDefi.setUnanswered5(selectionDefi5, valueOf3);
                        } else {
                            StringBuilder gto4 = new StringBuilder();
                            gto4.append(SelectionDefi.getUnanswered5(handler.activity));
                            gto4.append(",");
                            String appended3 = QuizHelper.appendId(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), gto4);
                            SelectionDefi.setUnanswered5(handler.activity, appended3);
                        }
                    }
                } else if (SelectionDefi.getUnanswered1(handler.activity).isEmpty()) {
                    SelectionDefi selectionDefi7 = handler.activity;
                    String valueOf4 = String.valueOf(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getId());
                    SelectionDefi.setUnanswered1(selectionDefi7, valueOf4);
                } else {
                    SelectionDefi selectionDefi8 = handler.activity;
                    gto = new StringBuilder();
                    gto.append(SelectionDefi.getUnanswered1(handler.activity));
                    gto.append(",");
                    SelectionDefi.setUnanswered1(selectionDefi8, QuizHelper.appendId(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), gto));
                }
            }
            // The flag is cleared after recording, so the next run records the next question as
            // unanswered unless the flag becomes non-zero before then.
            SelectionDefi.setAnswered(handler.activity, Integer.valueOf(0));
            // The end test compares index + 1 with the list size. With 5 questions, index 4 gives
            // 4 + 1 == 5 and starts a new round, while index 3 only moves to 4.
            if (SelectionDefi.getCurrentIndex(handler.activity).intValue() + 1 == handler.activity.questions.size()) {
                // Last question reached: start the next round with the unanswered questions
                SelectionDefi.setCurrentIndex(handler.activity, Integer.valueOf(0));
                // The query is emptied first, so each concatenation below leaves it equal to
                // exactly the list chosen for the new round.
                SelectionDefi.setQuery(handler.activity, "");
                // Tag changes at the end of a round: "0" or "3" becomes "1" and loads unanswered1,
                // "1" becomes "2" and loads unanswered2, "2" becomes "3" and loads unanswered3,
                // and "4" becomes "5" and loads unanswered5. Each step empties the other lists so
                // the new round collects into a fresh one.
                if (!SelectionDefi.getAllAnswered(handler.activity).equals("0")) {
                    if (SelectionDefi.getAllAnswered(handler.activity).equals("1")) {
                        SelectionDefi.setAllAnswered(handler.activity, "2");
                        SelectionDefi.setUnanswered1(handler.activity, "");
                        SelectionDefi.setUnanswered3(handler.activity, "");
                        // Both branches give the same query, the unanswered2 text, because the
                        // query is empty at this point. Only the non-empty branch writes the
                        // diagnostic dump.
                        if (SelectionDefi.getUnanswered2(handler.activity).isEmpty()) {
                            SelectionDefi.setQuery(handler.activity, SelectionDefi.getUnanswered2(handler.activity));
                        } else {
                            SelectionDefi.setQuery(handler.activity, SelectionDefi.getQuery(handler.activity) + SelectionDefi.getUnanswered2(handler.activity));
                            // Prints the query, the unanswered lists, the list size and the index
                            // to standard output. It only reads state.
                            System.out.println("***************************************************************************** :");
                            QuizHelper.printQuery(handler.activity, QuizHelper.newBuilder("Requete :"), System.out);
                            QuizHelper.printUnansweredQuestions(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printUnanswered1(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printUnanswered2(handler.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                            QuizHelper.printUnanswered3(handler.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                            QuizHelper.printSize(handler.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(handler.activity));
                            System.out.println("***************************************************************************** :");
                        }
                    } else if (SelectionDefi.getAllAnswered(handler.activity).equals("2")) {
                        // Round "2" ends by moving to "3" and loading the ids collected in
                        // unanswered3, which was filled during round "2".
                        SelectionDefi.setAllAnswered(handler.activity, "3");
                        SelectionDefi.setUnanswered1(handler.activity, "");
                        SelectionDefi.setUnanswered2(handler.activity, "");
                        if (SelectionDefi.getUnanswered3(handler.activity).isEmpty()) {
                            SelectionDefi selectionDefi9 = handler.activity;
                            SelectionDefi.setQuery(selectionDefi9, SelectionDefi.getUnanswered3(selectionDefi9));
                        } else {
                            SelectionDefi.setQuery(handler.activity, SelectionDefi.getQuery(handler.activity) + SelectionDefi.getUnanswered3(handler.activity));
                        }
                        System.out.println("***************************************************************************** :");
                        QuizHelper.printQuery(handler.activity, QuizHelper.newBuilder("Requete :"), System.out);
                        QuizHelper.printUnansweredQuestions(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printUnanswered1(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                        QuizHelper.printUnanswered2(handler.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                        QuizHelper.printUnanswered3(handler.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                        QuizHelper.printSize(handler.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                        System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(handler.activity));
                        System.out.println("***************************************************************************** :");
                    } else if (!SelectionDefi.getAllAnswered(handler.activity).equals("3")) {
                        if (SelectionDefi.getAllAnswered(handler.activity).equals("4")) {
                            // Round "4" moves to "5", empties lists 1 to 3 and loads the ids
                            // collected in unanswered5.
                            SelectionDefi.setAllAnswered(handler.activity, "5");
                            SelectionDefi.setUnanswered2(handler.activity, "");
                            SelectionDefi.setUnanswered3(handler.activity, "");
                            SelectionDefi.setUnanswered1(handler.activity, "");
                            if (SelectionDefi.getUnanswered5(handler.activity).isEmpty()) {
                                SelectionDefi.setQuery(handler.activity, SelectionDefi.getUnanswered5(handler.activity));
                            } else {
                                SelectionDefi.setQuery(handler.activity, SelectionDefi.getQuery(handler.activity) + SelectionDefi.getUnanswered5(handler.activity));
                            }
                            System.out.println("***************************************************************************** :");
                            QuizHelper.printQuery(handler.activity, QuizHelper.newBuilder("Requete :"), System.out);
                            QuizHelper.printUnansweredQuestions(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printUnanswered1(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printUnanswered2(handler.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                            QuizHelper.printUnanswered3(handler.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                            // The dump for this transition also prints the unanswered4 and
                            // unanswered5 lists.
                            gto = QuizHelper.newBuilder("nonRepondu4 :");
                            gto.append(SelectionDefi.getUnanswered4(handler.activity));
                            System.out.println(gto.toString());
                            StringBuilder gto5 = QuizHelper.newBuilder("nonRepondu5 :");
                            gto5.append(SelectionDefi.getUnanswered5(handler.activity));
                            System.out.println(gto5.toString());
                            QuizHelper.printSize(handler.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(handler.activity));
                            System.out.println("***************************************************************************** :");
                        }
                    } else {
                        SelectionDefi.setAllAnswered(handler.activity, "1");
                        SelectionDefi.setUnanswered2(handler.activity, "");
                        SelectionDefi.setUnanswered3(handler.activity, "");
                        if (SelectionDefi.getUnanswered1(handler.activity).isEmpty()) {
                            SelectionDefi.setQuery(handler.activity, SelectionDefi.getUnanswered1(handler.activity));
                        } else {
                            SelectionDefi.setQuery(handler.activity, SelectionDefi.getQuery(handler.activity) + SelectionDefi.getUnanswered1(handler.activity));
                        }
                    }
                } else {
                    // The first full pass, tag "0", ends here. It moves to "1" and reloads the
                    // questions that were collected in unanswered1 during that pass.
                    SelectionDefi.setAllAnswered(handler.activity, "1");
                    SelectionDefi.setUnanswered2(handler.activity, "");
                    SelectionDefi.setUnanswered3(handler.activity, "");
                    if (SelectionDefi.getUnanswered1(handler.activity).isEmpty()) {
                        SelectionDefi.setQuery(handler.activity, SelectionDefi.getUnanswered1(handler.activity));
                    } else {
                        SelectionDefi.setQuery(handler.activity, SelectionDefi.getQuery(handler.activity) + SelectionDefi.getUnanswered1(handler.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    QuizHelper.printQuery(handler.activity, QuizHelper.newBuilder("Requete :"), System.out);
                    QuizHelper.printUnansweredQuestions(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printUnanswered1(handler.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printUnanswered2(handler.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printUnanswered3(handler.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                    QuizHelper.printSize(handler.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(handler.activity));
                    System.out.println("***************************************************************************** :");
                }
                // The old list is cleared and replaced by the loader's result for "select * from
                // lesquestions where id in(<query>)". If that result is empty, the test below
                // sends control to the score screen.
                handler.activity.questions.clear();
                handler.activity.questions = handler.activity.loader.loadQuestions(QuizHelper.newBuilder("select * from lesquestions where id in(").append(SelectionDefi.getQuery(handler.activity)).append(")").toString());
            } else {
                // Not at the end yet: only the index advances, and the question list and round tag
                // stay as they are.
                SelectionDefi.setCurrentIndex(handler.activity, Integer.valueOf(SelectionDefi.getCurrentIndex(handler.activity).intValue() + 1));
            }
        }
        // A score of exactly 10 on either counter, or a reload that found no question left, sends
        // control to the score screen branch below instead of the next question. A value above 10
        // does not.
        if (handler.activity.questions.size() > 0 && SelectionDefi.getScore(handler.activity).intValue() != 10 && SelectionDefi.getSecondScore(handler.activity).intValue() != 10) {
            if (handler.activity.questions.size() <= 0) {
                return;
            }
            // Types are compared as exact strings "0", "1", "11", "222", "3" and "4". Each
            // comparison fetches the current question again through QuizHelper.getCurrentQuestion.
            if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("0")) {
                // Type "0" builds its intent in full and starts MainActivity here. It sends
                // REQUETE with the query and the same trailing extras as the shared tail, then
                // returns.
                nextScreen = new Intent(handler.activity.getApplicationContext(), MainActivity.class);
                QuizHelper.putRankExtra(handler.activity, nextScreen, "PASSE_RANG");
                nextScreen.putExtra("COURS", QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(handler.activity, nextScreen, "Encouragement");
                QuizHelper.putScoreExtra(handler.activity, nextScreen, "Score");
                QuizHelper.putScore22Extra(handler.activity, nextScreen, "Score22");
                nextScreen.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(handler.activity));
                nextScreen.putExtra("QuestionNonRepondu", SelectionDefi.getUnansweredQuestions(handler.activity));
                nextScreen.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(handler.activity));
                nextScreen.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(handler.activity));
                nextScreen.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(handler.activity));
                nextScreen.putExtra("REQUETE", SelectionDefi.getQuery(handler.activity));
                nextScreen.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(handler.activity));
                nextScreen.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(handler.activity));
                nextScreen.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(handler.activity));
                nextScreen.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(handler.activity));
                nextScreen.putExtra("non", SelectionDefi.getNonCount(handler.activity));
                nextScreen.putExtra("malangue", SelectionDefi.getLanguage(handler.activity));
                handler.activity.startActivity(nextScreen);
                return;
            } else if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("1")) {
                // Type "1" opens a new SelectionDefi and adds the question order here; the common
                // extras are added after the branches.
                nextScreen = new Intent(handler.activity.getApplicationContext(), SelectionDefi.class);
                nextScreen.putExtra("ORDREQUESTION", SelectionDefi.getQuestionOrder(handler.activity));
            } else if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("11")) {
                nextScreen = new Intent(handler.activity.getApplicationContext(), ChoixLong.class);
            } else if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("222")) {
                Intent defiScreen = new Intent(handler.activity.getApplicationContext(), SelectionDefi.class);
                defiScreen.putExtra("ORDREQUESTION", SelectionDefi.getQuestionOrder(handler.activity));
                QuizHelper.putRankExtra(handler.activity, defiScreen, "PASSE_RANG");
                defiScreen.putExtra("COURS", QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getCourse());
                QuizHelper.putEncouragementExtra(handler.activity, defiScreen, "Encouragement");
                QuizHelper.putScoreExtra(handler.activity, defiScreen, "Score");
                QuizHelper.putScore22Extra(handler.activity, defiScreen, "Score22");
                defiScreen.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(handler.activity));
                defiScreen.putExtra("QuestionNonRepondu", SelectionDefi.getUnansweredQuestions(handler.activity));
                defiScreen.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(handler.activity));
                defiScreen.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(handler.activity));
                defiScreen.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(handler.activity));
                defiScreen.putExtra("REQUETE", SelectionDefi.getQuery(handler.activity));
                defiScreen.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(handler.activity));
                defiScreen.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(handler.activity));
                defiScreen.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(handler.activity));
                defiScreen.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(handler.activity));
                defiScreen.putExtra("non", SelectionDefi.getNonCount(handler.activity));
                defiScreen.putExtra("malangue", SelectionDefi.getLanguage(handler.activity));
                // Type "222" starts no activity and reuses the current screen. Parts 1 and 3 show
                // choice 1, parts 2 and 4 choice 2, parts 6 and 8 choice 3, and parts 7 and 9
                // choice 4, each through the same two string arguments.
                QuizHelper.showChoice1(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart1(handler.activity));
                QuizHelper.showChoice2(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart2(handler.activity));
                QuizHelper.showChoice1(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart3(handler.activity));
                QuizHelper.showChoice2(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart4(handler.activity));
                QuizHelper.showChoice3(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart6(handler.activity));
                QuizHelper.showChoice4(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart7(handler.activity));
                QuizHelper.showChoice3(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart8(handler.activity));
                QuizHelper.showChoice4(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions), "ظظ", "", SelectionDefi.getMapPart9(handler.activity));
                // The text is shown plain with a trailing newline unless it contains <br/>, <u> or
                // <b>, or the course equals either of the two listed course names. In those cases
                // it is rendered through Html.fromHtml so the tags take effect.
                if (!QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText().contains("<br/>") && !QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText().contains("<u>") && !QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText().contains("<b>") && !QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getCourse().equals("وحدات قياس الحجوم و السعات") && !QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")) {
                    SelectionDefi.getQuestionView(handler.activity).setText(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText() + "\n");
                } else {
                    SelectionDefi.getQuestionView(handler.activity).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText()));
                }
                // The second question view gets the HTML-rendered text in every case, whichever
                // form the first view received.
                SelectionDefi.getQuestionHtmlView(handler.activity).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getText()));
                return;
            } else if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("3")) {
                nextScreen = new Intent(handler.activity.getApplicationContext(), SelectionMultipleActivity.class);
            } else if (QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getType().equals("4")) {
                nextScreen = new Intent(handler.activity.getApplicationContext(), MainActivity.class);
            } else {
                // An unrecognised type ends run after the bookkeeping above, so no screen opens
                // for that question.
                return;
            }
            // These extras are shared by types "1", "11", "3" and "4". The course comes from the
            // current question here, while the score path uses QuizHelper.putCourseExtra.
            QuizHelper.putRankExtra(handler.activity, nextScreen, "PASSE_RANG");
            nextScreen.putExtra("COURS", QuizHelper.getCurrentQuestion(handler.activity, handler.activity.questions).getCourse());
            QuizHelper.putEncouragementExtra(handler.activity, nextScreen, "Encouragement");
            QuizHelper.putScoreExtra(handler.activity, nextScreen, "Score");
            QuizHelper.putScore22Extra(handler.activity, nextScreen, "Score22");
            nextScreen.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(handler.activity));
            nextScreen.putExtra("QuestionNonRepondu", SelectionDefi.getUnansweredQuestions(handler.activity));
            nextScreen.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(handler.activity));
            nextScreen.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(handler.activity));
            nextScreen.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(handler.activity));
            // The question path passes the query under REQUETE through the shared tail, so the
            // next screen receives the id list of the current round.
            extraValue = SelectionDefi.getQuery(handler.activity);
            extraKey = "REQUETE";
        } else {
            // Same ad check as the score path at the top of run. When a() is true, only b() runs
            // and run returns before any intent is built.
            if(((jg) handler.activity.adManager).a()){
                ((jg) handler.activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            }
            nextScreen = new Intent(handler.activity.getApplicationContext(), ScoreDefi.class);
            QuizHelper.putRankExtra(handler.activity, nextScreen, "PASSE_RANG");
            QuizHelper.putCourseExtra(handler.activity, "COURS", nextScreen, "COURS");
            QuizHelper.putEncouragementExtra(handler.activity, nextScreen, "Encouragement");
            QuizHelper.putScoreExtra(handler.activity, nextScreen, "Score");
            QuizHelper.putScore22Extra(handler.activity, nextScreen, "Score22");
            nextScreen.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(handler.activity));
            // The score path puts the wrong-answer value under fausseRep in the shared tail
            // instead of REQUETE.
            extraValue = SelectionDefi.getWrongAnswer(handler.activity);
            extraKey = "fausseRep";
        }
        // Both non-returning branches reach this shared tail with nextScreen, extraKey and
        // extraValue assigned. It adds the branch-specific pair, then the wrong-answer,
        // discipline, "non" count and language extras, and starts the screen.
        Intent intent4 = nextScreen;
        SelectionDefi activity = handler.activity;
        intent4.putExtra(extraKey, extraValue);
        intent4.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(activity));
        intent4.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(activity));
        intent4.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(activity));
        intent4.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(activity));
        intent4.putExtra("non", SelectionDefi.getNonCount(activity));
        intent4.putExtra("malangue", SelectionDefi.getLanguage(activity));
        handler.activity.startActivity(intent4);
    }
}
