/*
 * Moves a quiz round on by one question, reading and changing state that lives on the
 * SelectionDefi screen reached through owner.defi. Each run clears audio and answer highlighting,
 * then ends the round if a limit is met, handing scores and wrong-answer data to ScoreDefi unless
 * the adManager object's a() returns true. Otherwise it records the current question's id in an
 * unanswered list chosen by the allAnswered stage. It then steps currentIndex, or at the end of
 * the list moves the stage on and reloads questions from the collected ids. A second end check
 * follows, and finally the current question's type picks the next screen.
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
 * Holds no state of its own beyond owner; every value it reads or writes belongs to owner.defi, so
 * each run works on that shared state as it stands at that moment.
 */
public class QuizAdvanceTask2 implements Runnable {
  /**
   * Its defi field is the SelectionDefi instance that every step of run reads and mutates; the
   * final reference is set once, in the constructor.
   */
  public final SelectionDefiAnswerListener owner;

  /**
   * Stores the listener as given; there is no null check, so a null owner only fails later, when
   * run dereferences owner.defi.
   */
  public QuizAdvanceTask2(SelectionDefiAnswerListener paramSelectionDefiAnswerListener) {
    this.owner = paramSelectionDefiAnswerListener;
  }

  /**
   * Because it sets view backgrounds and text, Android requires this to run on the main thread.
   * Every path that ends the round or opens another screen returns, so at most one activity is
   * started per run.
   */
  @Override
  public void run() {
    // The player is released and the field nulled so no later code reuses a released instance; a
    // null player skips the release.
    if (this.owner.defi.mediaPlayer != null) {
      this.owner.defi.mediaPlayer.release();
      this.owner.defi.mediaPlayer = null;
    }

    // Resets the answer views to an idle look before the next question: parts 1, 2, 6, 7 and 9 get
    // btn_blanc and parts 3, 4 and 8 get btn_jaune, replacing whatever background the previous
    // answer left, and the feedback line is overwritten with a single space.
    SelectionDefi.getMapPart1(this.owner.defi).setBackgroundResource(R.drawable.btn_blanc);
    SelectionDefi.getMapPart2(this.owner.defi).setBackgroundResource(R.drawable.btn_blanc);
    SelectionDefi.getMapPart3(this.owner.defi).setBackgroundResource(R.drawable.btn_jaune);
    SelectionDefi.getMapPart4(this.owner.defi).setBackgroundResource(R.drawable.btn_jaune);
    SelectionDefi.getMapPart6(this.owner.defi).setBackgroundResource(R.drawable.btn_blanc);
    SelectionDefi.getMapPart7(this.owner.defi).setBackgroundResource(R.drawable.btn_blanc);
    SelectionDefi.getMapPart8(this.owner.defi).setBackgroundResource(R.drawable.btn_jaune);
    SelectionDefi.getMapPart9(this.owner.defi).setBackgroundResource(R.drawable.btn_blanc);
    SelectionDefi.getFeedbackText(this.owner.defi).setText(" ");

    // First end check, made before advancing: the list is empty, either score is 10, or the
    // current index is 30. The block returns after either branch, so nothing advances after
    // ScoreDefi is started.
    if ((this.owner.defi.questions.size() == 0) || (SelectionDefi.getScore(this.owner.defi).intValue() == 10) || (SelectionDefi.getSecondScore(this.owner.defi).intValue() == 10) || (SelectionDefi.getCurrentIndex(this.owner.defi).intValue() == 30)) {

      // Only the end-of-round paths consult the object held in adManager, cast to jg: when its a()
      // returns true, b() is called and no score screen is opened on this run; otherwise ScoreDefi
      // is started with the extras built below.
      if (((jg)this.owner.defi.adManager).a()) {
        ((jg)this.owner.defi.adManager).b();
        System.out.println("*********************  loadeddddddddddddddd ************************");
      }else {
        // The ScoreDefi intent differs from the next-question intents: it carries fausseRep but no
        // NonRepondu lists and no REQUETE, and the receiving screen must read the same string
        // keys.
        Intent intent = new Intent(this.owner.defi.getApplicationContext(), ScoreDefi.class);

        QuizHelper.putRankExtra(this.owner.defi, intent, "PASSE_RANG");
        // COURS is copied from defi through copyExtra rather than read from the current question,
        // which keeps this path working when the list is empty, one of the conditions that leads
        // here.
        QuizHelper.copyExtra(this.owner.defi, "COURS", intent, "COURS");
        QuizHelper.putEncouragementExtra(this.owner.defi, intent, "Encouragement");
        QuizHelper.putScoreExtra(this.owner.defi, intent, "Score");
        QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");

        // TOUT_REPONDU passes the allAnswered stage string unchanged, and fausseRep takes the
        // value of getEmptyValue.
        intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(this.owner.defi));
        intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(this.owner.defi));
        intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(this.owner.defi));
        intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(this.owner.defi));
        intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(this.owner.defi));
        intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(this.owner.defi));
        intent.putExtra("non", SelectionDefi.getNonCount(this.owner.defi));
        intent.putExtra("malangue", SelectionDefi.getLanguage(this.owner.defi));
        this.owner.defi.startActivity(intent);
      }
      // Returning here means a finished round never falls through to the advance logic, even when
      // a() was true and nothing was started.
      return;
    }

    // The first check already returned on an empty list, so this guard is always true when
    // execution reaches it.
    if (this.owner.defi.questions.size() > 0) {
        // When tempIndex is 0 the current question's id is added to the list chosen by the stage:
        // "0" and "3" use list 1, "1" list 2, "2" list 3 and "4" list 5; any other stage records
        // nothing. The first id is stored alone through String.valueOf; later ones go through
        // appendId with the old list plus a trailing comma, building the id list later placed
        // inside the SQL in(...) clause.
        if (SelectionDefi.getTempIndex(this.owner.defi).intValue() == 0) {
          if (SelectionDefi.getAllAnswered(this.owner.defi).equals("0")) {
            if (SelectionDefi.getUnanswered1(this.owner.defi).isEmpty()) {
              // Example: with unanswered1 empty and a current question whose id is 12, the list
              // becomes "12"; the next question in this stage takes the else branch, and appendId
              // receives "12,".
              SelectionDefi.setUnanswered1(this.owner.defi, String.valueOf(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions).getId()));
            } else {
              SelectionDefi.setUnanswered1(this.owner.defi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(this.owner.defi)).append(",")));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("1")) {
            if (SelectionDefi.getUnanswered2(this.owner.defi).isEmpty()) {
              SelectionDefi.setUnanswered2(this.owner.defi, String.valueOf(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions).getId()));
            } else {
              SelectionDefi.setUnanswered2(this.owner.defi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered2(this.owner.defi)).append(",")));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("2")) {
            if (SelectionDefi.getUnanswered3(this.owner.defi).isEmpty()) {
              SelectionDefi.setUnanswered3(this.owner.defi, String.valueOf(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions).getId()));
            } else {
              SelectionDefi.setUnanswered3(this.owner.defi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered3(this.owner.defi)).append(",")));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("3")) {
            if (SelectionDefi.getUnanswered1(this.owner.defi).isEmpty()) {
              SelectionDefi.setUnanswered1(this.owner.defi, String.valueOf(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions).getId()));
            } else {
              SelectionDefi.setUnanswered1(this.owner.defi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered1(this.owner.defi)).append(",")));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("4")) {
            if (SelectionDefi.getUnanswered5(this.owner.defi).isEmpty()) {
              SelectionDefi.setUnanswered5(this.owner.defi, String.valueOf(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions).getId()));
            } else {
              SelectionDefi.setUnanswered5(this.owner.defi, QuizHelper.appendId(QuizHelper.getCurrentQuestion(this.owner.defi, this.owner.defi.questions), new StringBuilder().append(SelectionDefi.getUnanswered5(this.owner.defi)).append(",")));
            }
          }
        }
        // tempIndex is reset after the recording step, so the next run records again unless
        // tempIndex is set to a non-zero value in between.
        SelectionDefi.setTempIndex(this.owner.defi, Integer.valueOf(0));
        // Wrap test: with 5 questions, index 4 gives 4 + 1 == 5, so the pass ends and the list is
        // rebuilt, while index 3 simply moves to 4. The cap of 30 in the first check stops the
        // round only when currentIndex equals exactly 30.
        if (SelectionDefi.getCurrentIndex(this.owner.defi).intValue() + 1 == this.owner.defi.questions.size()) {
          SelectionDefi.setCurrentIndex(this.owner.defi, Integer.valueOf(0));
          // The query is emptied before the stage branches so it ends up holding only the list of
          // the stage just finished; a stage outside "0" to "4" leaves it empty for the reload.
          SelectionDefi.setQuery(this.owner.defi, "");
          // Stage moves at the end of a pass: "0" to "1", "1" to "2", "2" to "3", "3" back to "1"
          // and "4" to "5". Each branch empties lists 1 to 3, except the one it reads, so the next
          // pass collects fresh ids, then turns the list it kept into the query.
          if (SelectionDefi.getAllAnswered(this.owner.defi).equals("0")) {
            SelectionDefi.setAllAnswered(this.owner.defi, "1");
            SelectionDefi.setUnanswered2(this.owner.defi,"");
            SelectionDefi.setUnanswered3(this.owner.defi,"");
            // Both branches give the same result because the query was just set to "": it ends
            // equal to unanswered1, whether empty or not.
            if (SelectionDefi.getUnanswered1(this.owner.defi).isEmpty()) {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getUnanswered1(this.owner.defi));
            } else {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getQuery(this.owner.defi) + SelectionDefi.getUnanswered1(this.owner.defi));
            }
            // Debug dump of the query, the unanswered lists, the list size and the index to
            // standard output; it changes no state.
            System.out.println("***************************************************************************** :");
            QuizHelper.logQuery(this.owner.defi, QuizHelper.newBuilder("Requete :"), System.out);
            QuizHelper.logFirstUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logSecondUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logThirdUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
            QuizHelper.logFourthUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
            QuizHelper.logSize(this.owner.defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(this.owner.defi));
            System.out.println("***************************************************************************** :");
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("1")) {
            SelectionDefi.setAllAnswered(this.owner.defi, "2");
            SelectionDefi.setUnanswered1(this.owner.defi,"");
            SelectionDefi.setUnanswered3(this.owner.defi,"");
            // The test is the reverse of the other stages but the outcome matches: the query
            // becomes unanswered2 either way, and only the non-empty case is logged.
            if (!SelectionDefi.getUnanswered2(this.owner.defi).isEmpty()) {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getQuery(this.owner.defi) + SelectionDefi.getUnanswered2(this.owner.defi));
              System.out.println("***************************************************************************** :");
              QuizHelper.logQuery(this.owner.defi, QuizHelper.newBuilder("Requete :"), System.out);
              QuizHelper.logFirstUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
              QuizHelper.logSecondUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
              QuizHelper.logThirdUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
              QuizHelper.logFourthUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
              QuizHelper.logSize(this.owner.defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
              System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(this.owner.defi));
              System.out.println("***************************************************************************** :");
            } else {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getUnanswered2(this.owner.defi));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("2")) {
            SelectionDefi.setAllAnswered(this.owner.defi, "3");
            SelectionDefi.setUnanswered1(this.owner.defi, "");
            SelectionDefi.setUnanswered2(this.owner.defi, "");
            // As in stage "0", both branches leave the query equal to unanswered3.
            if (SelectionDefi.getUnanswered3(this.owner.defi).isEmpty()) {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getUnanswered3(this.owner.defi));
            } else {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getQuery(this.owner.defi) + SelectionDefi.getUnanswered3(this.owner.defi));
            }
            System.out.println("***************************************************************************** :");
            QuizHelper.logQuery(this.owner.defi, QuizHelper.newBuilder("Requete :"), System.out);
            QuizHelper.logFirstUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logSecondUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logThirdUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
            QuizHelper.logFourthUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
            QuizHelper.logSize(this.owner.defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(this.owner.defi));
            System.out.println("***************************************************************************** :");
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("3")) {
            // Stage "3" loops back to "1", so once stage "2" is reached, passes cycle through
            // stages 1, 2 and 3 in this method.
            SelectionDefi.setAllAnswered(this.owner.defi,  "1");
            SelectionDefi.setUnanswered2(this.owner.defi, "");
            SelectionDefi.setUnanswered3(this.owner.defi, "");
            if (SelectionDefi.getUnanswered1(this.owner.defi).isEmpty()) {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getUnanswered1(this.owner.defi));
            } else {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getQuery(this.owner.defi) + SelectionDefi.getUnanswered1(this.owner.defi));
            }
          } else if (SelectionDefi.getAllAnswered(this.owner.defi).equals("4")) {
            // Stage "4" is the only one leading to "5", and no branch handles "5", so from then on
            // the recording step adds nothing and the wrap leaves the query empty.
            SelectionDefi.setAllAnswered(this.owner.defi, "5");
            SelectionDefi.setUnanswered2(this.owner.defi, "");
            SelectionDefi.setUnanswered3(this.owner.defi, "");
            SelectionDefi.setUnanswered1(this.owner.defi, "");
            if (SelectionDefi.getUnanswered5(this.owner.defi).isEmpty()) {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getUnanswered5(this.owner.defi));
            } else {
              SelectionDefi.setQuery(this.owner.defi, SelectionDefi.getQuery(this.owner.defi) + SelectionDefi.getUnanswered5(this.owner.defi));
            }
            System.out.println("***************************************************************************** :");
            QuizHelper.logQuery(this.owner.defi, QuizHelper.newBuilder("Requete :"), System.out);
            QuizHelper.logFirstUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logSecondUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
            QuizHelper.logThirdUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
            QuizHelper.logFourthUnanswered(this.owner.defi, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
            // Lists 4 and 5 are printed inline; list 4 is read nowhere else in this method.
            System.out.println(QuizHelper.newBuilder("nonRepondu4 :").append(SelectionDefi.getUnanswered4(this.owner.defi)).toString());
            System.out.println(QuizHelper.newBuilder("nonRepondu5 :").append(SelectionDefi.getUnanswered5(this.owner.defi)).toString());
            QuizHelper.logSize(this.owner.defi.questions, QuizHelper.newBuilder("SIZE :"), System.out);
            System.out.println("PASSE :" + SelectionDefi.getCurrentIndex(this.owner.defi));
            System.out.println("***************************************************************************** :");
          }
          // clear() empties the old list object in place, so any other holder of that reference
          // sees it empty; the field then points at the list loadQuestions returns for the ids in
          // the query, and the second end check tests that list's size.
          this.owner.defi.questions.clear();
          this.owner.defi.questions = this.owner.defi.loader.loadQuestions(QuizHelper.newBuilder("select * from lesquestions where id in(").append(SelectionDefi.getQuery(this.owner.defi)).append(")").toString());
        } else {
          // Not at the end of the list: just step to the next index and keep the loaded questions
          // as they are.
          SelectionDefi.setCurrentIndex(this.owner.defi, Integer.valueOf(SelectionDefi.getCurrentIndex(this.owner.defi).intValue() + 1));
        }
    }
    // Second end check, made after advancing, on the scores and on a reload that found no
    // question left. Both paths return, so no next-question screen is opened then.
    if ((this.owner.defi.questions.size() == 0) || (SelectionDefi.getScore(this.owner.defi).intValue() == 10) || (SelectionDefi.getSecondScore(this.owner.defi).intValue() == 10))
    {
      // The index cap of 30 is not part of this test; as in the first check, a true a() ends the
      // run right after b() with no screen opened.
      if (((jg)this.owner.defi.adManager).a())
      {
        ((jg)this.owner.defi.adManager).b();
        System.out.println("*********************  loadeddddddddddddddd ************************");
        return;
      }

      // Same extras and keys as the first end path, so the two ScoreDefi launches deliver
      // identical data; a change to one set needs the same change in the other.
      Intent intent = new Intent(this.owner.defi.getApplicationContext(), ScoreDefi.class);
      QuizHelper.putRankExtra(this.owner.defi, intent, "PASSE_RANG");
      QuizHelper.copyExtra(this.owner.defi, "COURS", intent, "COURS");
      QuizHelper.putEncouragementExtra(this.owner.defi, intent, "Encouragement");
      QuizHelper.putScoreExtra(this.owner.defi, intent, "Score");
      QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");

      intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(this.owner.defi));
      intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(this.owner.defi));
      intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(this.owner.defi));
      intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(this.owner.defi));
      intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(this.owner.defi));
      intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(this.owner.defi));
      intent.putExtra("non", SelectionDefi.getNonCount(this.owner.defi));
      intent.putExtra("malangue", SelectionDefi.getLanguage(this.owner.defi));

      this.owner.defi.startActivity(intent);
      return;
    }


    // Dispatch on the type string of the current question after advancing; the check above
    // returned on an empty list, so this guard always holds. "0" and "4" open MainActivity, "1"
    // reopens SelectionDefi, "11" opens ChoixLong, "3" opens SelectionMultipleActivity and "222"
    // stays on this screen.
    if (this.owner.defi.questions.size() > 0) {

      // Type "0" builds its own intent with the same extras as the shared block at the end,
      // ORDREQUESTION not included, and returns after starting it.
      if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("0")) {
        Intent intent = new Intent(this.owner.defi.getApplicationContext(), MainActivity.class);
        QuizHelper.putRankExtra(this.owner.defi, intent, "PASSE_RANG");
        // Here COURS comes from the current question, unlike the score paths, which copy it from
        // defi.
        intent.putExtra("COURS",QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getCourse());
        QuizHelper.putEncouragementExtra(this.owner.defi, intent, "Encouragement");
        QuizHelper.putScoreExtra(this.owner.defi, intent, "Score");
        QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");
        intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(this.owner.defi));
        // QuestionNonRepondu carries getPlaceholder, and NonRepondu1 to 3 carry unanswered lists 1
        // to 3; list 5 is not sent.
        intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(this.owner.defi));
        intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(this.owner.defi));
        intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(this.owner.defi));
        intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(this.owner.defi));
        intent.putExtra("REQUETE", SelectionDefi.getQuery(this.owner.defi));
        intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1 (this.owner.defi));
        intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(this.owner.defi));
        intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(this.owner.defi));
        intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(this.owner.defi));
        intent.putExtra("non", SelectionDefi.getNonCount(this.owner.defi));
        intent.putExtra("malangue",SelectionDefi.getLanguage(this.owner.defi));
        this.owner.defi.startActivity(intent);
        return;
      }
      Intent intent;
      if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("1")) {
        intent = new Intent(this.owner.defi.getApplicationContext(), SelectionDefi.class);
        // ORDREQUESTION is only added for the SelectionDefi targets, types "1" and "222".
        intent.putExtra("ORDREQUESTION",SelectionDefi.getRequestOrder(this.owner.defi));
      }else if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("11")) {
        // No extras are put here; the shared block at the end fills them.
        intent = new Intent(this.owner.defi.getApplicationContext(), ChoixLong.class);
      }else if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("222")) {
        intent = new Intent(this.owner.defi.getApplicationContext(), SelectionDefi.class);
        intent.putExtra("ORDREQUESTION",SelectionDefi.getRequestOrder(this.owner.defi));
        QuizHelper.putRankExtra(this.owner.defi, intent, "PASSE_RANG");
        intent.putExtra("COURS",QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getCourse());
        QuizHelper.putEncouragementExtra(this.owner.defi, intent, "Encouragement");
        QuizHelper.putScoreExtra(this.owner.defi, intent, "Score");
        QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");
        QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");
        intent.putExtra("TOUT_REPONDU", SelectionDefi.getAllAnswered(this.owner.defi));
        intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(this.owner.defi));
        intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(this.owner.defi));
        intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(this.owner.defi));
        intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(this.owner.defi));
        intent.putExtra("REQUETE", SelectionDefi.getQuery(this.owner.defi));
        intent.putExtra("fausseRep1",SelectionDefi.getWrongAnswer1(this.owner.defi));
        intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(this.owner.defi));
        intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(this.owner.defi));
        intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(this.owner.defi));
        intent.putExtra("non", SelectionDefi.getNonCount(this.owner.defi));
        intent.putExtra("malangue", SelectionDefi.getLanguage(this.owner.defi));
        // This question type is shown on the current screen: the intent is not started, the views are refreshed in place.
        QuizHelper.setFirstChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart1(this.owner.defi));
        // Together with the call above, each of the four choices lands on two views: first on
        // parts 1 and 3, second on 2 and 4, third on 6 and 8, fourth on 7 and 9, all with the same
        // two string arguments.
        QuizHelper.setSecondChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart2(this.owner.defi));
        QuizHelper.setFirstChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart3(this.owner.defi));
        QuizHelper.setSecondChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart4(this.owner.defi));
        QuizHelper.setThirdChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart6(this.owner.defi));
        QuizHelper.setFourthChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart7(this.owner.defi));
        QuizHelper.setThirdChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart8(this.owner.defi));
        QuizHelper.setFourthChoice(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions), "ظظ", "", SelectionDefi.getMapPart9(this.owner.defi));

        // HTML rendering is used when the text contains <br/>, <u> or <b>, or when the course
        // equals one of two fixed titles; other text is shown raw with a newline appended.
        // Example: text with <b>x</b> shows x in bold, while "2 < 3" stays literal.
        if ((QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText().contains("<br/>"))
                || (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText().contains("<u>"))
                || (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText().contains("<b>"))
                || (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getCourse().equals("وحدات قياس الحجوم و الساعات"))
                || (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getCourse().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")))
        {
          SelectionDefi.getQuestionText(this.owner.defi).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText()));

        }
        else {
          SelectionDefi.getQuestionText(this.owner.defi).setText(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText() + "\n");
        }
        // The lower text view always gets the HTML-rendered text, whichever branch the test above
        // chose.
        SelectionDefi.getQuestionBottomText(this.owner.defi).setText(Html.fromHtml(QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getText()));
        // Returning skips the shared launch block, so the intent filled for this type is never
        // started.
        return;
      } else if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("3")) {
        intent = new Intent(this.owner.defi.getApplicationContext(), SelectionMultipleActivity.class);
      } else if (QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getType().equals("4")) {
        // Type "4" reaches MainActivity through the shared block and so gets the same extras as
        // type "0".
        intent = new Intent(this.owner.defi.getApplicationContext(), MainActivity.class);
      } else {
        // Unknown type: nothing opens, but the index, stage and lists changed above stay changed.
        return;
      }
      // Shared extras for types "1", "11", "3" and "4"; the intent for type "1" already holds
      // ORDREQUESTION.
      QuizHelper.putRankExtra(this.owner.defi, intent, "PASSE_RANG");
      intent.putExtra("COURS",QuizHelper.getCurrentQuestion(this.owner.defi,this.owner.defi.questions).getCourse());
      QuizHelper.putEncouragementExtra(this.owner.defi, intent, "Encouragement");
      QuizHelper.putScoreExtra(this.owner.defi, intent, "Score");
      QuizHelper.putSecondScoreExtra(this.owner.defi, intent, "Score22");
      intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(this.owner.defi));
      intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(this.owner.defi));
      intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(this.owner.defi));
      intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(this.owner.defi));
      intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(this.owner.defi));
      intent.putExtra("REQUETE", SelectionDefi.getQuery(this.owner.defi));
      intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(this.owner.defi));
      intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(this.owner.defi));
      intent.putExtra("condFausseRep",SelectionDefi.getWrongAnswerCondition(this.owner.defi));
      intent.putExtra("DISCIPLINE",SelectionDefi.getDiscipline(this.owner.defi));
      intent.putExtra("non", SelectionDefi.getNonCount(this.owner.defi));
      intent.putExtra("malangue", SelectionDefi.getLanguage(this.owner.defi));
      // Starting the activity is the final step; nothing in defi is changed after it.
      this.owner.defi.startActivity(intent);

    }

  }
}
