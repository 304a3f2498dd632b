package app.quiz;

import android.content.Intent;
import android.text.Html;

import c.b.b.a.e.a.jg;

import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.R;
import norrovik.arabe.quatre.ScoreDefi;
import norrovik.arabe.quatre.SelectionDefi;
import norrovik.arabe.quatre.SelectionMultipleActivity;

/**
 * Runnable that moves the quiz on from the current question. In order, it stops audio, resets the
 * answer views, ends the quiz when an end condition holds, records the current question as
 * unanswered unless that was suppressed, advances the index or starts a new round, and then shows
 * the next question. All quiz state is read and written through SelectionDefi's static accessors
 * on holder.activity.
 */
public class QuizAdvanceTask implements Runnable {

    /**
     * Activity whose questions, player, loader and round state this task reads and changes. Every
     * run works on this one instance.
     */
    public final Part2ClickListener holder;

    public QuizAdvanceTask(Part2ClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The player is nulled after release, so a later run finds null and does not touch the
        // released player again.
        if (holder.activity.mediaPlayer!=null) {
            holder.activity.mediaPlayer.release();
            holder.activity.mediaPlayer = null;
        }
        // Answer views are reset to their default colours before anything else. The in-place types
        // "222" and "3" below reuse these same views, so they must start from this state. Parts 3,
        // 4 and 8 go yellow and the rest white.
        SelectionDefi.getMapPart1(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart2(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart3(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart4(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart6(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart7(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getMapPart8(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
        SelectionDefi.getMapPart9(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionDefi.getReadText(holder.activity).setText(" ");

        // The end test runs on entry, before the index is advanced, so it sees the state the
        // previous question left. The index goes back to 0 whenever a round wraps, so the value 30
        // caps the position within one pass, not the total number of questions asked.
        if (holder.activity.questions.size()==0||SelectionDefi.getScore(holder.activity)==10||SelectionDefi.getSecondScore(holder.activity)==10|| SelectionDefi.getCurrentIndex(holder.activity)==30){
            // When this check on adManager passes, only b() is called and ScoreDefi is not started
            // from here.
            if(  ((jg) holder.activity.adManager).a()) {
                ((jg) holder.activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");

            }
            else {
                // The results screen gets the round state and the answer counters. COURS is
                // forwarded from the intent that started this activity; Encouragement, Score and
                // Score22 are the live counters.
                Intent i = new Intent(holder.activity.getApplicationContext(), ScoreDefi.class);
                i.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                i.putExtra("COURS", holder.activity.getIntent().getStringExtra("COURS"));
                i.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                i.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                i.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                i.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
                i.putExtra("fausseRep",SelectionDefi.getEmptyValue(holder.activity));
                i.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                i.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                i.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                i.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                i.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                i.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                holder.activity.startActivity(i);

            }
            return;
        }

        // This guard keeps questions.get(currentIndex) from ever running on an empty list. The
        // current index must be below size here.
        if (holder.activity.questions.size()>0) {
            // Remember the current question as unanswered for the active round
            if (SelectionDefi.getTempIndex(holder.activity)==0){
                // The round state picks the list that receives the id. States "0" and "3" both
                // write to list 1, "1" writes to list 2, "2" to list 3 and "4" to list 5. Any
                // other value, such as "5", records nothing.
                if (SelectionDefi.getAllAnswered(holder.activity).equals("0")) {
                    // The first id is stored bare and later ids are appended after a comma. For
                    // example, "" becomes "12", and then "12" becomes "12,17". The lists stay a
                    // comma-separated id list for the SQL query below.
                    if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(holder.activity, String.valueOf(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId()));
                    } else {
                        SelectionDefi.setUnanswered1(holder.activity, SelectionDefi.getUnanswered1(holder.activity) + "," + holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId());
                    }
                } else if (SelectionDefi.getAllAnswered(holder.activity).equals("1")) {
                    if (SelectionDefi.getUnanswered2(holder.activity).isEmpty()) {
                        SelectionDefi.setUnanswered2(holder.activity, String.valueOf(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId()));
                    } else {
                        SelectionDefi.setUnanswered2(holder.activity, SelectionDefi.getUnanswered2(holder.activity) + "," + holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId());
                    }
                } else if (SelectionDefi.getAllAnswered(holder.activity).equals("2")) {
                    if (SelectionDefi.getUnanswered3(holder.activity).isEmpty()) {
                        SelectionDefi.setUnanswered3(holder.activity, String.valueOf(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId()));
                    } else {
                        SelectionDefi.setUnanswered3(holder.activity, SelectionDefi.getUnanswered3(holder.activity) + "," + holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId());
                    }
                } else if (SelectionDefi.getAllAnswered(holder.activity).equals("3")) {
                    if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
                        SelectionDefi.setUnanswered1(holder.activity, String.valueOf(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId()));

                    } else {
                        SelectionDefi.setUnanswered1(holder.activity, SelectionDefi.getUnanswered1(holder.activity) + "," + holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId());
                    }
                } else if (SelectionDefi.getAllAnswered(holder.activity).equals("4")) {
                    if (SelectionDefi.getUnanswered5(holder.activity).isEmpty()) {
                        SelectionDefi.setUnanswered5(holder.activity, String.valueOf(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId()));
                    } else {
                        SelectionDefi.setUnanswered5(holder.activity, SelectionDefi.getUnanswered5(holder.activity) + "," + holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getId());
                    }
                }
            }
            // tempIndex acts as a one-shot flag. A nonzero value skips the recording above for
            // this question only, and it is always 0 again before the next run.
            SelectionDefi.setTempIndex(holder.activity,0);
            // This branch handles the last question of the pass, when index + 1 equals size (for
            // example index 4 of 5 questions). The pass wraps to index 0, and the next round asks
            // only the ids recorded as unanswered.
            if (SelectionDefi.getCurrentIndex(holder.activity) + 1 == holder.activity.questions.size()) {
                SelectionDefi.setCurrentIndex(holder.activity,0);
                // The query is emptied first, so in every branch below the query ends up equal to
                // the chosen list. A list of "12,17" gives the query "12,17", and an empty list
                // leaves the query "".
                SelectionDefi.setQuery(holder.activity,"");

                // Rounds cycle "0" -> "1" -> "2" -> "3" -> "1" and so on, while "4" moves to "5".
                // Each transition empties the list the new round will write into and keeps the
                // list that becomes the query.
                if (SelectionDefi.getAllAnswered(holder.activity).equals("0")) {
                    SelectionDefi.setAllAnswered(holder.activity,"1");
                    SelectionDefi.setUnanswered2(holder.activity,"");
                    SelectionDefi.setUnanswered3(holder.activity,"");
                    // Both branches produce the same query, because the query is "" at this point.
                    if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getUnanswered1(holder.activity));
                    } else {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered1(holder.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionDefi.getQuery(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionDefi.getUnanswered2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionDefi.getUnanswered3(holder.activity));
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(holder.activity));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionDefi.getAllAnswered(holder.activity).equals("1")){
                    // Round "2" records into list 3, so list 3 is emptied here. List 2, which was
                    // just filled, becomes the query.
                    SelectionDefi.setAllAnswered(holder.activity,"2");
                    SelectionDefi.setUnanswered1(holder.activity,"");
                    SelectionDefi.setUnanswered3(holder.activity,"");
                    if (!SelectionDefi.getUnanswered2(holder.activity).isEmpty()) {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered2(holder.activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + SelectionDefi.getQuery(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                        System.out.println("nonRepondu2 :" + SelectionDefi.getUnanswered2(holder.activity));
                        System.out.println("nonRepondu3 :" + SelectionDefi.getUnanswered3(holder.activity));
                        System.out.println("SIZE :" + holder.activity.questions.size());
                        System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(holder.activity));
                        System.out.println("***************************************************************************** :");
                    } else {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getUnanswered2(holder.activity));
                    }

                }else if(SelectionDefi.getAllAnswered(holder.activity).equals("2")){
                    // Round "3" records into list 1, so list 1 is emptied here. List 3 supplies
                    // the query.
                    SelectionDefi.setAllAnswered(holder.activity,"3");
                    SelectionDefi.setUnanswered1(holder.activity,"");
                    SelectionDefi.setUnanswered2(holder.activity,"");
                    if (SelectionDefi.getUnanswered3(holder.activity).isEmpty()) {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getUnanswered3(holder.activity));
                    } else {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered3(holder.activity));

                    }

                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionDefi.getQuery(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionDefi.getUnanswered2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionDefi.getUnanswered3(holder.activity));
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(holder.activity));
                    System.out.println("***************************************************************************** :");

                }else if(SelectionDefi.getAllAnswered(holder.activity).equals("3")){
                    // Round "3" wraps back to "1". List 1, filled during round "3", becomes the
                    // query, and list 2 is emptied for round "1" to fill.
                    SelectionDefi.setAllAnswered(holder.activity,"1");
                    SelectionDefi.setUnanswered2(holder.activity,"");
                    SelectionDefi.setUnanswered3(holder.activity,"");
                    if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getUnanswered1(holder.activity));
                    } else {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered1(holder.activity));
                    }
                }else if(SelectionDefi.getAllAnswered(holder.activity).equals("4")){
                    // State "5" matches no recording branch and no transition branch. After this,
                    // the query at each wrap stays "".
                    SelectionDefi.setAllAnswered(holder.activity,"5");
                    SelectionDefi.setUnanswered2(holder.activity,"");
                    SelectionDefi.setUnanswered3(holder.activity,"");
                    SelectionDefi.setUnanswered1(holder.activity,"");
                    if (SelectionDefi.getUnanswered5(holder.activity).isEmpty()) {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getUnanswered5(holder.activity));
                    } else {
                        SelectionDefi.setQuery(holder.activity,SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered5(holder.activity));

                    }
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionDefi.getQuery(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionDefi.getUnanswered1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionDefi.getUnanswered2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionDefi.getUnanswered3(holder.activity));
                    System.out.println("nonRepondu4 :" + SelectionDefi.getUnanswered4(holder.activity));
                    System.out.println("nonRepondu5 :" + SelectionDefi.getUnanswered5(holder.activity));
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(holder.activity));
                    System.out.println("***************************************************************************** :");

                }

                // Reload only the questions left unanswered in the finished round
                holder.activity.questions.clear();
                // The SQL is built by concatenation, so the query must stay a bare comma-separated
                // id list. With "12,17" the statement ends in "where id in(12,17)". The old list
                // object is cleared, and the field then points at the loader's result.
                holder.activity.questions=holder.activity.loader.getQuestions("select * from lesquestions where id in(" + SelectionDefi.getQuery(holder.activity) + ")");
            } else {
                // Outside the last position, the task only moves one step forward and stays in the
                // same round.
                SelectionDefi.setCurrentIndex(holder.activity,SelectionDefi.getCurrentIndex(holder.activity)+1);
            }
        }

        // This point is reached after the index has moved. When neither score is 10 and the list
        // still holds questions, the question at the new index is shown instead of the results.
        if (holder.activity.questions.size()==0||SelectionDefi.getScore(holder.activity)==10||SelectionDefi.getSecondScore(holder.activity)==10){
            if(  ((jg) holder.activity.adManager).a()) {
                ((jg) holder.activity.adManager).b();
                System.out.println("*********************  loadeddddddddddddddd ************************");

            }
            else{
                Intent i = new Intent(holder.activity.getApplicationContext(), ScoreDefi.class);
                i.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                i.putExtra("COURS", holder.activity.getIntent().getStringExtra("COURS"));
                i.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                i.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                i.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                i.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
                i.putExtra("fausseRep",SelectionDefi.getEmptyValue(holder.activity));
                i.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                i.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                i.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                i.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                i.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                i.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                holder.activity.startActivity(i);

            }
        }
        else {
            if (holder.activity.questions.size()>0){
                // The question type decides which screen shows the next question
                if (holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("0")) {
                    Intent intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    // COURS comes from the next question's own course, not from the incoming
                    // intent. This way a reloaded round that mixes courses passes the right one
                    // along.
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    // REQUETE carries the current id list, so the next screen can continue the
                    // same round.
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    holder.activity.startActivity(intent);
                }else if ( holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("1")){
                    // Only the SelectionDefi target receives ORDREQUESTION.
                    Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionDefi.class);
                    intent.putExtra("ORDREQUESTION",SelectionDefi.getRequestOrder(holder.activity));
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    holder.activity.startActivity(intent);
                }else if (holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("11")){
                    // Type "11" opens ChoixLong with the same extras as type "0".
                    Intent intent = new Intent(holder.activity.getApplicationContext(), ChoixLong.class);
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    holder.activity.startActivity(intent);
                }else if (holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("222")){
                    // This intent is prepared but never started; the question is shown in place
                    Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionDefi.class);
                    intent.putExtra("ORDREQUESTION",SelectionDefi.getRequestOrder(holder.activity));
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    // Each answer is written into two views: answer 1 goes to parts 1 and 3,
                    // answer 2 to parts 2 and 4, answer 3 to parts 6 and 8, and answer 4 to parts
                    // 7 and 9. Every occurrence of "ظظ" is removed from the text before it is
                    // shown.
                    SelectionDefi.getMapPart1(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer1().replace("ظظ",""));
                    SelectionDefi.getMapPart2(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer2().replace("ظظ",""));
                    SelectionDefi.getMapPart3(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer1().replace("ظظ",""));
                    SelectionDefi.getMapPart4(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer2().replace("ظظ",""));
                    SelectionDefi.getMapPart6(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer3().replace("ظظ",""));
                    SelectionDefi.getMapPart7(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer4().replace("ظظ",""));
                    SelectionDefi.getMapPart8(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer3().replace("ظظ",""));
                    SelectionDefi.getMapPart9(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer4().replace("ظظ",""));
                    // The question text is rendered as HTML when it contains "<br/>", "<u>" or
                    // "<b>", or when the course equals one of the two named course strings. Other
                    // tags such as "<br>" or "<i>" fall through to the plain-text branch and show
                    // as literal characters.
                    if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<br/>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<u>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<b>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse().equals("وحدات قياس الحجوم و السعات")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }
                    else {
                        // The plain-text path adds a trailing newline, which the HTML paths do
                        // not.
                        SelectionDefi.getQuestionText(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText() + "\n");
                    }
                    // The bottom text view is always HTML-rendered, whatever the question text
                    // contains.
                    SelectionDefi.getQuestionBottomText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                }else if (holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("3")){
                    // This intent is prepared but never started; the question is shown in place
                    Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionMultipleActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    // Type "3" fills the views exactly as type "222" does, so changes to one
                    // layout need the same change in the other.
                    SelectionDefi.getMapPart1(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer1().replace("ظظ",""));
                    SelectionDefi.getMapPart2(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer2().replace("ظظ",""));
                    SelectionDefi.getMapPart3(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer1().replace("ظظ",""));
                    SelectionDefi.getMapPart4(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer2().replace("ظظ",""));
                    SelectionDefi.getMapPart6(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer3().replace("ظظ",""));
                    SelectionDefi.getMapPart7(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer4().replace("ظظ",""));
                    SelectionDefi.getMapPart8(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer3().replace("ظظ",""));
                    SelectionDefi.getMapPart9(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getAnswer4().replace("ظظ",""));
                    if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<br/>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<u>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText().contains("<b>")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse().equals("وحدات قياس الحجوم و السعات")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }else if(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")) {
                        SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                    }
                    else {
                        SelectionDefi.getQuestionText(holder.activity).setText(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText() + "\n");
                    }
                    SelectionDefi.getQuestionBottomText(holder.activity).setText(Html.fromHtml(holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getText()));
                }else if (holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getType().equals("4")){
                    // Type "4" opens MainActivity with the same extras as type "0", including no
                    // ORDREQUESTION.
                    Intent intent = new Intent(holder.activity.getApplicationContext(),MainActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionDefi.getCurrentIndex(holder.activity).toString());
                    intent.putExtra("COURS", holder.activity.questions.get(SelectionDefi.getCurrentIndex(holder.activity)).getCourse());
                    intent.putExtra("Encouragement", SelectionDefi.getEncouragement(holder.activity).toString());
                    intent.putExtra("Score", SelectionDefi.getScore(holder.activity).toString());
                    intent.putExtra("Score22", SelectionDefi.getSecondScore(holder.activity).toString());
                    intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(holder.activity));
                    intent.putExtra("QuestionNonRepondu",SelectionDefi.getPlaceholder(holder.activity));
                    intent.putExtra("NonRepondu1",SelectionDefi.getUnanswered1(holder.activity));
                    intent.putExtra("NonRepondu2",SelectionDefi.getUnanswered2(holder.activity));
                    intent.putExtra("NonRepondu3",SelectionDefi.getUnanswered3(holder.activity));
                    intent.putExtra("REQUETE",SelectionDefi.getQuery(holder.activity));
                    intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(holder.activity));
                    intent.putExtra("fausseRep2",SelectionDefi.getWrongAnswer2(holder.activity));
                    intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(holder.activity));
                    intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(holder.activity));
                    intent.putExtra("non",SelectionDefi.getNonCount(holder.activity));
                    intent.putExtra("malangue",SelectionDefi.getLanguage(holder.activity));
                    holder.activity.startActivity(intent);
                }
            }

        }
    }

}
