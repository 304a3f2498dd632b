/*
 * Moves a quiz on by one question. It resets the answer tiles and ends the quiz when its end
 * conditions hold. Otherwise it may record the current question in one of several comma-separated
 * id lists, then either steps the index or, after a round's last question, reloads the questions
 * from those ids. All state lives on the activity reached through host.selection and is read and
 * written through SelectionDefi's static accessors. Order matters: recording reads the old index,
 * the round switch reads the recorded lists, and routing reads the index and list after the
 * advance.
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
 * A Runnable whose single run() performs one advance. It keeps no state of its own besides the
 * host reference, so each run reads everything fresh from the activity, and running it twice would
 * advance twice.
 */
public class QuizAdvancer implements Runnable {
    /**
     * The source of every piece of state used here, since run() only works through host.selection.
     * The field is final, so the reference cannot be swapped after construction.
     */
    public final Part4ClickListener host;

    /**
     * Only stores the reference; nothing about the quiz is read until run() is called.
     */
    public QuizAdvancer(Part4ClickListener host) {
        this.host = host;
    }

    /**
     * Touches views and starts activities, which Android allows only on the UI thread, so whatever
     * schedules this Runnable must run it there. It does its work in one pass without waiting. The
     * early return below is its only exit before the routing at the end.
     */
    @Override
    public void run() {
        // Releasing the player and then nulling the field means a later run, or other code that
        // tests for null, will not release the same player twice. When no player exists, this step
        // is skipped.
        if (host.selection.mediaPlayer != null) {
            host.selection.mediaPlayer.release();
            host.selection.mediaPlayer = null;
        }
        // Restores the tiles to their resting look before any branch runs, so even the early exit
        // and an unmatched question type leave them reset: parts 3, 4 and 8 get btn_jaune and
        // parts 1, 2, 6, 7 and 9 get btn_blanc.
        SelectionDefi.getMapPart1(host.selection).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(host.selection).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(host.selection).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(host.selection).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(host.selection).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(host.selection).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(host.selection).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(host.selection).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getReadText(host.selection).setText(" ");

        // The quiz ends on an empty list, on either score being exactly 10, or once the current
        // index is 30. These are exact equalities, so a score of 11 or an index of 31 does not
        // match. This block returns, so no recording, advance or second check follows it.
        if (host.selection.questions.size() == 0 || SelectionDefi.getScore(host.selection) == 10 || SelectionDefi.getSecondScore(host.selection) == 10|| SelectionDefi.getCurrentIndex(host.selection) == 30) {
            // when jg reports it is ready it takes over, otherwise the score screen is opened
            if (((jg) this.host.selection.adManager).a()) {
                ((jg) this.host.selection.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                // The score-screen extras differ from the question-screen ones further down. COURS
                // is passed through QuizHelper.forwardExtra from the activity under the same key
                // rather than taken from a question's course, fausseRep comes from getEmptyValue,
                // and neither the request nor the unanswered lists are sent.
                Intent intent1 = new Intent(host.selection.getApplicationContext(), ScoreDefi.class);

                QuizHelper.putPassRankExtra(host.selection, intent1, "PASSE_RANG");
                QuizHelper.forwardExtra(host.selection, "COURS", intent1, "COURS");

                QuizHelper.putEncouragementExtra(host.selection, intent1, "Encouragement");

                QuizHelper.putScoreExtra(host.selection, intent1, "Score");

                QuizHelper.putSecondScoreExtra(host.selection, intent1, "Score22");

                // TOUT_REPONDU carries the round-state string exactly as it was when this run
                // began, because the early exit comes before any round switch can change it.
                intent1.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                intent1.putExtra("fausseRep", SelectionDefi.getEmptyValue(host.selection));
                intent1.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                intent1.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                intent1.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));


                intent1.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                intent1.putExtra("non", SelectionDefi.getNonCount(host.selection));
                intent1.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                // Nothing follows startActivity in this branch except the return, and this
                // activity is not finished by this code.
                host.selection.startActivity(intent1);
            }


            // Returning here skips recording, the index step and routing. The state handed to the
            // score screen is therefore exactly what it was when the end condition was seen.
            return;
        }

        // Size is above zero whenever this line runs, because the check above returned on an empty
        // list. This block therefore runs on every pass that gets this far.
        if (host.selection.questions.size() > 0) {
            // add the id of the current question to the list of the current round
            if (SelectionDefi.getTempIndex(host.selection) == 0) {

                // The list that receives the id depends on the round state. "0" and "3" write
                // unanswered1, "1" writes unanswered2, "2" writes unanswered3 and "4" writes
                // unanswered5; any other value records nothing. The list being written is never
                // the one the current round was loaded from, so in state "1" ids go to list 2
                // while list 1 stays intact.
                if (SelectionDefi.getAllAnswered(host.selection).equals("0")) {
                    if (SelectionDefi.getUnanswered1(host.selection).isEmpty()) {
                        // The first id is stored bare and later ones follow a comma, which keeps
                        // the string usable inside the id in(...) request built at the round end.
                        // For example, an empty list with current id 12 becomes "12"; when the
                        // list is already "12", the helper receives "12," together with the
                        // current question.
                        SelectionDefi.setUnanswered1(host.selection,
                                String.valueOf(QuizHelper.currentQuestion(host.selection, host.selection.questions).getId()));
                    } else {
                        SelectionDefi.setUnanswered1(host.selection,
                                QuizHelper.appendId(QuizHelper.currentQuestion(host.selection, host.selection.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(host.selection)).append(",")));

                    }
                } else {

                    if (SelectionDefi.getAllAnswered(host.selection).equals("1")) {
                        if (SelectionDefi.getUnanswered2(host.selection).isEmpty()) {
                            SelectionDefi.setUnanswered2(host.selection,
                                    String.valueOf(QuizHelper.currentQuestion(host.selection, host.selection.questions).getId()));
                        } else {
                            SelectionDefi.setUnanswered2(host.selection,
                                    QuizHelper.appendId(QuizHelper.currentQuestion(host.selection, host.selection.questions), new StringBuilder().append(SelectionDefi.getUnanswered2(host.selection)).append(",")));
                        }

                    } else {

                        if (SelectionDefi.getAllAnswered(host.selection).equals("2")) {
                            if (SelectionDefi.getUnanswered3(host.selection).isEmpty()) {
                                SelectionDefi.setUnanswered3(host.selection,
                                        String.valueOf(QuizHelper.currentQuestion(host.selection, host.selection.questions).getId()));
                            } else {
                                SelectionDefi.setUnanswered3(host.selection,
                                        QuizHelper.appendId(QuizHelper.currentQuestion(host.selection, host.selection.questions), new StringBuilder().append(SelectionDefi.getUnanswered3(host.selection)).append(",")));
                            }

                        } else {

                            // This is a negated test. "3" takes the else branch and writes
                            // unanswered1, which closes the cycle 1, 2, 3, 1. Only "4" reaches
                            // unanswered5, and any other value falls through without recording.
                            if (!SelectionDefi.getAllAnswered(host.selection).equals("3")) {

                                if (SelectionDefi.getAllAnswered(host.selection).equals("4")) {
                                    if (SelectionDefi.getUnanswered5(host.selection).isEmpty()) {
                                        SelectionDefi.setUnanswered5(host.selection,
                                                String.valueOf(QuizHelper.currentQuestion(host.selection, host.selection.questions).getId()));
                                    } else {
                                        SelectionDefi.setUnanswered5(host.selection,
                                                QuizHelper.appendId(QuizHelper.currentQuestion(host.selection, host.selection.questions), new StringBuilder().append(SelectionDefi.getUnanswered5(host.selection)).append(",")));
                                    }

                                }


                            } else {

                                if (SelectionDefi.getUnanswered1(host.selection).isEmpty()) {
                                    SelectionDefi.setUnanswered1(host.selection,
                                            String.valueOf(QuizHelper.currentQuestion(host.selection, host.selection.questions).getId()));
                                } else {
                                    SelectionDefi.setUnanswered1(host.selection,
                                            QuizHelper.appendId(QuizHelper.currentQuestion(host.selection, host.selection.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(host.selection)).append(",")));
                                }

                            }
                        }
                    }
                }

            }


            // Cleared on every pass, whether or not an id was recorded. The next run therefore
            // records its question unless other code sets tempIndex in between.
            SelectionDefi.setTempIndex(host.selection, 0);

            // True only on a round's last question. With 5 questions, index 4 gives 4 + 1 == 5 and
            // the round ends, while index 3 just moves to 4. The recording above ran before this
            // test, so it saw the index before any change.
            if (SelectionDefi.getCurrentIndex(host.selection) + 1 == host.selection.questions.size()) {
                // The index goes back to 0 before the reload, so the routing below reads the first
                // question of the new list.
                SelectionDefi.setCurrentIndex(host.selection, 0);
                // create request
                SelectionDefi.setQuery(host.selection, "");

                // Round transitions: "0" and "3" go to "1" and load list 1, "1" goes to "2" and
                // loads list 2, "2" goes to "3" and loads list 3, and "4" goes to "5" and loads
                // list 5. Each transition clears the other numbered lists it touches, so the list
                // written during the coming round starts empty.
                if (!SelectionDefi.getAllAnswered(host.selection).equals("0")) {


                    // State "1" becomes "2", and list 2, filled during state "1", becomes the next
                    // round. Lists 1 and 3 are cleared, so state "2" fills list 3 from empty.
                    if (SelectionDefi.getAllAnswered(host.selection).equals("1")) {
                        SelectionDefi.setAllAnswered(host.selection, "2");
                        SelectionDefi.setUnanswered1(host.selection, "");
                        SelectionDefi.setUnanswered3(host.selection, "");
                        // Both branches leave the query equal to unanswered2, because the query
                        // was just set to "": "" + "12,7" and "12,7" are the same string.
                        if (!SelectionDefi.getUnanswered2(host.selection)
                                .isEmpty()) {

                            SelectionDefi.setQuery(host.selection,
                                    SelectionDefi.getQuery(host.selection) + SelectionDefi.getUnanswered2(host.selection));


                            // This console dump is taken after the query is set, so the printed
                            // request is the one about to be loaded.
                            System.out.println("***************************************************************************** :");
                            QuizHelper.printRequest(host.selection, QuizHelper.newBuilder("Requete :"), System.out);
                            QuizHelper.printFirstUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printSecondUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printThirdUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                            QuizHelper.printFourthUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                            QuizHelper.printSize(host.selection.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(host.selection));
                            System.out.println("***************************************************************************** :");
                        } else {

                            SelectionDefi.setQuery(host.selection,
                                    SelectionDefi.getUnanswered2(host.selection));
                        }

                    } else {
                        // State "2" becomes "3". List 3, filled during state "2", becomes the new
                        // round, and lists 1 and 2 are cleared so state "3" can refill list 1 from
                        // empty.
                        if (SelectionDefi.getAllAnswered(host.selection).equals("2")) {
                            SelectionDefi.setAllAnswered(host.selection, "3");
                            SelectionDefi.setUnanswered1(host.selection, "");
                            SelectionDefi.setUnanswered2(host.selection, "");
                            // Either way the query ends equal to unanswered3, since it was cleared
                            // above. When the list is empty the request becomes id in(), and the
                            // reload result then decides, through the size check further down,
                            // whether the quiz ends.
                            if (SelectionDefi.getUnanswered3(host.selection).isEmpty()) {

                                SelectionDefi.setQuery(host.selection, SelectionDefi.getUnanswered3(host.selection));
                            } else {
                                SelectionDefi.setQuery(host.selection,
                                        SelectionDefi.getQuery(host.selection) + SelectionDefi.getUnanswered3(host.selection));

                            }
                            System.out.println("***************************************************************************** :");
                            QuizHelper.printRequest(host.selection, QuizHelper.newBuilder("Requete :"), System.out);
                            QuizHelper.printFirstUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printSecondUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                            QuizHelper.printThirdUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                            QuizHelper.printFourthUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                            QuizHelper.printSize(host.selection.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(host.selection));
                            System.out.println("***************************************************************************** :");
                        } else {

                            // This is a negated test: "3" goes to the else branch. Among the other
                            // values only "4" changes anything, so a state such as "5" leaves the
                            // query empty and the state unchanged, and the reload runs with id
                            // in().
                            if (!SelectionDefi.getAllAnswered(host.selection).equals("3")) {

                                if (SelectionDefi.getAllAnswered(host.selection).equals("4")) {
                                    // State "4" becomes "5", which loads list 5 and clears lists 1
                                    // to 3. In state "5", none of the recording branches above
                                    // writes an id.
                                    SelectionDefi.setAllAnswered(host.selection, "5");
                                    SelectionDefi.setUnanswered2(host.selection, "");
                                    SelectionDefi.setUnanswered3(host.selection, "");
                                    SelectionDefi.setUnanswered1(host.selection, "");

                                    if (SelectionDefi.getUnanswered5(host.selection).isEmpty()) {

                                        SelectionDefi.setQuery(host.selection, SelectionDefi.getUnanswered5(host.selection));
                                    } else {
                                        SelectionDefi.setQuery(host.selection,
                                                SelectionDefi.getQuery(host.selection) + SelectionDefi.getUnanswered5(host.selection));

                                    }
                                    System.out.println("***************************************************************************** :");
                                    QuizHelper.printRequest(host.selection, QuizHelper.newBuilder("Requete :"), System.out);
                                    QuizHelper.printFirstUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                                    QuizHelper.printSecondUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                                    QuizHelper.printThirdUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                                    QuizHelper.printFourthUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                                    // Lists 4 and 5 are printed directly here; list 4 is read but
                                    // not written anywhere in this method.
                                    System.out.println(QuizHelper.newBuilder("nonRepondu4 :").append(SelectionDefi.getUnanswered4(host.selection)).toString());
                                    System.out.println(QuizHelper.newBuilder("nonRepondu5 :").append(SelectionDefi.getUnanswered5(host.selection)).toString());
                                    QuizHelper.printSize(host.selection.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(host.selection));
                                    System.out.println("***************************************************************************** :");
                                }

                            } else {
                                // State "3" returns to "1" and reuses list 1, which state "3"
                                // filled. Lists 2 and 3 are cleared, so state "1" refills list 2
                                // from empty.
                                SelectionDefi.setAllAnswered(host.selection, "1");
                                SelectionDefi.setUnanswered2(host.selection, "");
                                SelectionDefi.setUnanswered3(host.selection, "");

                                if (SelectionDefi.getUnanswered1(host.selection).isEmpty()) {

                                    SelectionDefi.setQuery(host.selection, SelectionDefi.getUnanswered1(host.selection));
                                } else {
                                    SelectionDefi.setQuery(host.selection,
                                            SelectionDefi.getQuery(host.selection) + SelectionDefi.getUnanswered1(host.selection));

                                }
                            }
                        }
                    }

                } else {
                    // State "0" is the first round. It moves to "1" and loads list 1, which holds
                    // the ids recorded during the first pass, and clears lists 2 and 3.
                    SelectionDefi.setAllAnswered(host.selection, "1");
                    SelectionDefi.setUnanswered2(host.selection, "");
                    SelectionDefi.setUnanswered3(host.selection, "");

                    if (SelectionDefi.getUnanswered1(host.selection).isEmpty()) {

                        SelectionDefi.setQuery(host.selection, SelectionDefi.getUnanswered1(host.selection));
                    } else {
                        SelectionDefi.setQuery(host.selection,
                                SelectionDefi.getQuery(host.selection) + SelectionDefi.getUnanswered1(host.selection));

                    }
                    System.out.println("***************************************************************************** :");
                    QuizHelper.printRequest(host.selection, QuizHelper.newBuilder("Requete :"), System.out);
                    QuizHelper.printFirstUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printSecondUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
                    QuizHelper.printThirdUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
                    QuizHelper.printFourthUnanswered(host.selection, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
                    QuizHelper.printSize(host.selection.questions, QuizHelper.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(host.selection));
                    System.out.println("***************************************************************************** :");
                }

                // The old list is cleared and then replaced by the loader's result. The ids go
                // into the request text as stored, so list "12,7" yields select * from
                // lesquestions where id in(12,7).
                host.selection.questions.clear();
                host.selection.questions = host.selection.loader.loadQuestions(QuizHelper.newBuilder("select * from lesquestions where id in(").append(SelectionDefi.getQuery(host.selection)).append(")").toString());
            } else {
                // Not the last question, so only the index moves. The list, the query and the
                // round state stay as they were, and the routing below reads the question at the
                // new index.
                SelectionDefi.setCurrentIndex(host.selection, SelectionDefi.getCurrentIndex(host.selection) + 1);
            }
        }


        // The two scores and a reload that found no question left are checked here. Index 30
        // falls through to the routing.
        if (host.selection.questions.size() == 0 || SelectionDefi.getScore(host.selection) == 10 || SelectionDefi.getSecondScore(host.selection) == 10) {
            // when jg reports it is ready it takes over, otherwise the score screen is opened
            if (((jg) this.host.selection.adManager).a()) {
                ((jg) this.host.selection.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                // Builds the same extras as the score screen in the early exit, so a key added to
                // one intent needs adding to the other. The values here reflect any round switch
                // made above, including a new TOUT_REPONDU state.
                Intent intent1 = new Intent(host.selection.getApplicationContext(), ScoreDefi.class);

                QuizHelper.putPassRankExtra(host.selection, intent1, "PASSE_RANG");
                QuizHelper.forwardExtra(host.selection, "COURS", intent1, "COURS");

                QuizHelper.putEncouragementExtra(host.selection, intent1, "Encouragement");

                QuizHelper.putScoreExtra(host.selection, intent1, "Score");

                QuizHelper.putSecondScoreExtra(host.selection, intent1, "Score22");

                intent1.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                intent1.putExtra("fausseRep", SelectionDefi.getEmptyValue(host.selection));
                intent1.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                intent1.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                intent1.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));


                intent1.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));
                intent1.putExtra("non", SelectionDefi.getNonCount(host.selection));
                intent1.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                // After either outcome of this branch the method ends, and no question screen is
                // started.
                host.selection.startActivity(intent1);
            }


        } else {

            // Routing uses exact string equality on the type, so only "0", "1", "11", "222", "3"
            // and "4" are handled. A question of any other type starts no screen and leaves only
            // the reset tiles and the cleared text.
            if (host.selection.questions.size() > 0) {

                // Type "0" opens MainActivity. As with every question screen below, COURS comes
                // from the question at the current index rather than through forwardExtra, and the
                // request and lists 1 to 3 go with the intent.
                if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("0")) {
                    Intent intent1 = new Intent(host.selection.getApplicationContext(), MainActivity.class);
                    QuizHelper.putPassRankExtra(host.selection, intent1, "PASSE_RANG");
                    intent1.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                    QuizHelper.putEncouragementExtra(host.selection, intent1, "Encouragement");
                    QuizHelper.putScoreExtra(host.selection, intent1, "Score");
                    QuizHelper.putSecondScoreExtra(host.selection, intent1, "Score22");
                    intent1.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                    intent1.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                    intent1.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                    intent1.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                    intent1.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                    // REQUETE holds the query as it stands. This method changes the query only at
                    // a round end, so mid-round it repeats the last request built there, or the
                    // value it had before any round end.
                    intent1.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));
                    intent1.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                    intent1.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                    intent1.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));

                    intent1.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));
                    intent1.putExtra("non", SelectionDefi.getNonCount(host.selection));

                    intent1.putExtra("malangue", SelectionDefi.getLanguage(host.selection));
                    host.selection.startActivity(intent1);
                } else {

                    // Type "1" reopens SelectionDefi with a fresh intent. Unlike types "0", "11",
                    // "3" and "4", it also adds ORDREQUESTION from getRequestOrder.
                    if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("1")) {
                        Intent intent = new Intent(host.selection.getApplicationContext(), SelectionDefi.class);
                        intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(host.selection));

                        QuizHelper.putPassRankExtra(host.selection, intent, "PASSE_RANG");
                        intent.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                        QuizHelper.putEncouragementExtra(host.selection, intent, "Encouragement");
                        QuizHelper.putScoreExtra(host.selection, intent, "Score");
                        QuizHelper.putSecondScoreExtra(host.selection, intent, "Score22");
                        intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                        intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                        intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                        intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                        intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                        intent.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));
                        intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                        intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                        intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));
                        intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                        intent.putExtra("non", SelectionDefi.getNonCount(host.selection));
                        intent.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                        host.selection.startActivity(intent);

                    } else {
                        // Type "11" opens ChoixLong with the same set of extras as type "0".
                        if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("11")) {
                            Intent intent = new Intent(host.selection.getApplicationContext(), ChoixLong.class);
                            QuizHelper.putPassRankExtra(host.selection, intent, "PASSE_RANG");
                            intent.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                            QuizHelper.putEncouragementExtra(host.selection, intent, "Encouragement");
                            QuizHelper.putScoreExtra(host.selection, intent, "Score");
                            QuizHelper.putSecondScoreExtra(host.selection, intent, "Score22");
                            intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                            intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                            intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                            intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                            intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                            intent.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));

                            intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                            intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                            intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));
                            intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                            intent.putExtra("non", SelectionDefi.getNonCount(host.selection));
                            intent.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                            host.selection.startActivity(intent);
                        } else {
                            // Type "222" updates this screen's own views from the question at the
                            // current index, so the tiles reset at the top of run() receive the
                            // new answers.
                            if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("222")) {
                                Intent intent1 = new Intent(host.selection.getApplicationContext(), SelectionDefi.class);
                                intent1.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(host.selection));

                                QuizHelper.putPassRankExtra(host.selection, intent1, "PASSE_RANG");
                                intent1.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                                QuizHelper.putEncouragementExtra(host.selection, intent1, "Encouragement");
                                QuizHelper.putScoreExtra(host.selection, intent1, "Score");
                                QuizHelper.putSecondScoreExtra(host.selection, intent1, "Score22");
                                intent1.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                                intent1.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                                intent1.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                                intent1.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                                intent1.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                                intent1.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));

                                intent1.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                                intent1.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                                intent1.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));


                                intent1.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                                intent1.putExtra("non", SelectionDefi.getNonCount(host.selection));
                                intent1.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                                // this type stays on the current screen: the tiles and the question text are refreshed in place
                                QuizHelper.setFirstAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart1(host.selection));
                                // The first-answer helper fills parts 1 and 3, the second fills 2
                                // and 4, the third fills 6 and 8, and the fourth fills 7 and 9,
                                // with the same two string arguments passed for every tile.
                                QuizHelper.setSecondAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart2(host.selection));
                                QuizHelper.setFirstAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart3(host.selection));
                                QuizHelper.setSecondAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart4(host.selection));
                                QuizHelper.setThirdAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart6(host.selection));
                                QuizHelper.setFourthAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart7(host.selection));
                                QuizHelper.setThirdAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart8(host.selection));
                                QuizHelper.setFourthAnswerText(QuizHelper.currentQuestion(host.selection, host.selection.questions), "\u0638\u0638", "", SelectionDefi.getMapPart9(host.selection));

                                // plain text unless the question holds markup or belongs to one of these two courses
                                if (!QuizHelper.currentQuestion(host.selection, host.selection.questions).getText().contains("<br/>")
                                        && !QuizHelper.currentQuestion(host.selection, host.selection.questions).getText().contains("<u>")
                                        && !QuizHelper.currentQuestion(host.selection, host.selection.questions).getText().contains("<b>")
                                        && !QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse()
                                        .equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a")
                                        && !QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse()
                                        .equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629")) {
                                    // Plain path: the raw text with a newline appended, used only
                                    // when none of the three tags appears and the course equals
                                    // neither fixed string. For example, "2 + 3 = ?" shows as
                                    // typed, while "a<br/>b" takes the HTML path.
                                    SelectionDefi.getQuestionView(host.selection).setText(QuizHelper.currentQuestion(host.selection, host.selection.questions).getText() + "\n");
                                } else {
                                    // Html.fromHtml turns the tags into styled text, so <b>
                                    // becomes bold and <br/> a line break, and no newline is
                                    // appended.
                                    SelectionDefi.getQuestionView(host.selection).setText(Html.fromHtml(QuizHelper.currentQuestion(host.selection, host.selection.questions).getText()));
                                }
                                // The second question view gets the HTML version whichever path
                                // the first view took.
                                SelectionDefi.getQuestionHtmlView(host.selection).setText(Html.fromHtml(QuizHelper.currentQuestion(host.selection, host.selection.questions).getText()));
                            } else {

                                // Type "3" opens SelectionMultipleActivity with the same set of
                                // extras as type "0".
                                if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("3")) {

                                    Intent intent = new Intent(host.selection.getApplicationContext(), SelectionMultipleActivity.class);
                                    QuizHelper.putPassRankExtra(host.selection, intent, "PASSE_RANG");
                                    intent.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                                    QuizHelper.putEncouragementExtra(host.selection, intent, "Encouragement");
                                    QuizHelper.putScoreExtra(host.selection, intent, "Score");
                                    QuizHelper.putSecondScoreExtra(host.selection, intent, "Score22");
                                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                                    intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                                    intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                                    intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                                    intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                                    intent.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));

                                    intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                                    intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                                    intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));
                                    intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                                    intent.putExtra("non", SelectionDefi.getNonCount(host.selection));
                                    intent.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                                    host.selection.startActivity(intent);
                                } else {
                                    // Type "4" opens MainActivity with the same extras as type
                                    // "0". A type matching none of these tests reaches no
                                    // startActivity call.
                                    if (QuizHelper.currentQuestion(host.selection, host.selection.questions).getType().equals("4")) {

                                        Intent intent = new Intent(host.selection.getApplicationContext(), MainActivity.class);
                                        QuizHelper.putPassRankExtra(host.selection, intent, "PASSE_RANG");
                                        intent.putExtra("COURS", QuizHelper.currentQuestion(host.selection, host.selection.questions).getCourse());
                                        QuizHelper.putEncouragementExtra(host.selection, intent, "Encouragement");
                                        QuizHelper.putScoreExtra(host.selection, intent, "Score");
                                        QuizHelper.putSecondScoreExtra(host.selection, intent, "Score22");
                                        intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(host.selection));
                                        intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(host.selection));
                                        intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(host.selection));
                                        intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(host.selection));
                                        intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(host.selection));

                                        intent.putExtra("REQUETE", SelectionDefi.getQuery(host.selection));
                                        intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(host.selection));
                                        intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(host.selection));
                                        intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(host.selection));


                                        intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(host.selection));

                                        intent.putExtra("non", SelectionDefi.getNonCount(host.selection));
                                        intent.putExtra("malangue", SelectionDefi.getLanguage(host.selection));

                                        // This is the final step of run(); nothing is returned or
                                        // cleaned up after the new screen is requested.
                                        host.selection.startActivity(intent);
                                    }
                                }
                            }
                        }


                    }


                }


            }
        }


    }



}
