/*
 * Moves a quiz screen from one question to the next. Round state is read and written through
 * SelectionDefi's static accessors on the holder's activity: both scores, the current and temp
 * index, the all-answered state string, comma-separated id lists and the query. The activity's
 * questions, mediaPlayer, adManager and loader fields are used as well. Each run first resets the
 * answer views. It then either opens the ScoreDefi screen once the quiz is over, or records the
 * current question id, advances the index or reloads a new round from an SQL id list. Finally it
 * shows the next question, either by starting an activity chosen by its type or by filling the
 * current views.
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
 * Holds no state of its own beyond the holder. Every value it reads or changes is reached through
 * holder.activity, so what run does depends only on that activity's state at the moment it runs.
 */
public class NextStepRunnable implements Runnable {
	/**
	 * Gives access to the activity whose fields and SelectionDefi state this runnable drives. It
	 * is final and set once by the constructor.
	 */
	public final FirstPlayerThirdChoiceListener holder;
	
	/**
	 * The holder's activity must be set by the time run is called, because run dereferences
	 * holder.activity in its very first statement.
	 */
	public NextStepRunnable(FirstPlayerThirdChoiceListener holder){
		this.holder = holder;
	}
	
	/**
	 * Order matters. The audio and view reset come first, and the first end check can return
	 * early. The round bookkeeping may then replace the questions list, and only after that are
	 * the second end check and the type dispatch done against the possibly new list. It calls
	 * setBackgroundResource and setText and starts activities, so it has to run on the Android
	 * main thread.
	 */
	@Override
	public void run() {
		// Releasing and then nulling the player stops the previous question's audio and keeps
		// later code from touching a released MediaPlayer. A null player is simply skipped.
		if (holder.activity.mediaPlayer!=null) {
			holder.activity.mediaPlayer.release();
			holder.activity.mediaPlayer=null;
			
		}
		// Every run resets the eight map parts set here to their starting look before anything
		// else, whatever colours the last answer left. Parts 1, 2, 6, 7 and 9 go back to
		// btn_blanc, and parts 3, 4 and 8 go back to btn_jaune.
		SelectionDefi.getMapPart1(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
		SelectionDefi.getMapPart2(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
		SelectionDefi.getMapPart3(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
		SelectionDefi.getMapPart4(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
		SelectionDefi.getMapPart6(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
		SelectionDefi.getMapPart7(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
		SelectionDefi.getMapPart8(holder.activity).setBackgroundResource(R.drawable.btn_jaune);
		SelectionDefi.getMapPart9(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
		// The read text is blanked to a single space, so nothing from the previous question stays
		// shown in it.
		SelectionDefi.getReadText(holder.activity).setText(" ");
		
		
		// The quiz ends when the list is empty, when either score reaches exactly 10, or when the
		// current index reaches exactly 30. This block returns, so no bookkeeping or score check
		// follows it.
		if ((holder.activity.questions.size())==0||
		   (SelectionDefi.getScore(holder.activity)==10) || 
		   (SelectionDefi.getSecondScore(holder.activity)==10) || 
		   (SelectionDefi.getCurrentIndex(holder.activity)==30)) {
			// When the cast adManager's a() returns true, only its b() is called and no ScoreDefi
			// screen is started from this run. The score intent below is built and started only
			// when a() returns false. The same choice is repeated in both later end branches.
			if (((jg) holder.activity.adManager).a()) {
				
				
				((jg) holder.activity.adManager).b();
				System.out.println("*********************  loadeddddddddddddddd ************************");
			} else {
				// The score intent is created from the application context. It carries the rank,
				// course, encouragement, both scores, the wrong-answer fields, discipline, non
				// count and language, but none of the NonRepondu lists and no REQUETE.
				Intent intent = new Intent(holder.activity.getApplicationContext(), ScoreDefi.class);

				QuizHelper.putPassRank(holder.activity, intent, "PASSE_RANG");
				QuizHelper.copyExtra(holder.activity,  "COURS", intent,
						"COURS");

				QuizHelper.putEncouragement(holder.activity,  intent, "Encouragement");
				QuizHelper.putScore(holder.activity,  intent, "Score");
				QuizHelper.putScore22(holder.activity,  intent, "Score22");
				// TOUT_REPONDU passes the all-answered state string as it stands before any
				// rollover, because this end check runs ahead of the round bookkeeping.
				intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
				// fausseRep is filled from getEmptyValue, while the other six keys come from their
				// own accessors. The same seven keys appear in the same order in all three score
				// intents of this method, so a change to one list of keys has to be made in all
				// three.
				intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(holder.activity));
				intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
				intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
				intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
				intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
				intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
				intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));


				holder.activity.startActivity(intent);
			}

			// The ad path also reaches this return, so neither outcome of the end check falls
			// through to the type dispatch below.
			return;
		}

		// The list is never empty here, because an empty list already returned above. The block
		// records the current id and then either advances the index or starts a new round.
		if(holder.activity.questions.size()>0)
	    {
			// Record the current question id in the unanswered list of the current round
			if ((SelectionDefi.getTempIndex(holder.activity)==0)) {
				if ((SelectionDefi.getAllAnswered(holder.activity).equals("0"))) {
					if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
					// An empty list gets the bare id, so the string never starts with a comma. For
					// example, id 7 gives "7".
					SelectionDefi.setUnanswered1(holder.activity, String.valueOf(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getId()));} else {
						// For a non-empty list, the current text plus a trailing comma (for
						// example "7," built from "7") is handed to QuizHelper.appendId with the
						// current question, and the result replaces the list.
						SelectionDefi.setUnanswered1(holder.activity,
								QuizHelper.appendId(QuizHelper.currentQuestion(holder.activity, holder.activity.questions),
										new StringBuilder().append(SelectionDefi
										.getUnanswered1(holder.activity))
										.append(",")));
					}

				}
				else
				{

					// State "1" follows the first rollover. Its ids go into Unanswered2, which
					// that rollover emptied.
					if (SelectionDefi.getAllAnswered(holder.activity).equals("1")) {
						if (SelectionDefi.getUnanswered2(holder.activity).isEmpty()) {
							SelectionDefi.setUnanswered2(holder.activity,
									String.valueOf(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
											.getId()));
					} else {
							SelectionDefi.setUnanswered2(holder.activity,
									QuizHelper.appendId(QuizHelper.currentQuestion(holder.activity, holder.activity.questions),
											new StringBuilder().append(SelectionDefi
											.getUnanswered2(holder.activity))
											.append(",")));
						}
					} else
						{

							// State "2" records into Unanswered3, which the rollover from "1"
							// emptied.
							if (SelectionDefi.getAllAnswered(holder.activity).equals("2")) {
								if (SelectionDefi.getUnanswered3(holder.activity).isEmpty()) {
									SelectionDefi.setUnanswered3(holder.activity,
											String.valueOf(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
													.getId()));
					} else {
									SelectionDefi.setUnanswered3(holder.activity,
											QuizHelper.appendId(QuizHelper.currentQuestion(holder.activity, holder.activity.questions),
													new StringBuilder().append(SelectionDefi
													.getUnanswered3(holder.activity))
													.append(",")));
							}
							} else {

								// State "3" goes back to Unanswered1, which the rollover from "2"
								// emptied. Together with the "3" to "1" rollover below, this makes
								// the rounds cycle through the three lists.
								if ((SelectionDefi.getAllAnswered(holder.activity).equals("3"))) {
									if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
										SelectionDefi.setUnanswered1(holder.activity, String.valueOf(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
												.getId()));} else {
										SelectionDefi.setUnanswered1(holder.activity,
												QuizHelper.appendId(QuizHelper.currentQuestion(holder.activity, holder.activity.questions),
														new StringBuilder().append(SelectionDefi
														.getUnanswered1(holder.activity))
														.append(",")));
									}
								} else
								{

									// State "4" uses its own list, Unanswered5, which sits outside
									// the three-list cycle.
									if ((SelectionDefi.getAllAnswered(holder.activity).equals("4"))) {
										if (SelectionDefi.getUnanswered5(holder.activity).isEmpty()) {
											SelectionDefi.setUnanswered5(holder.activity, String.valueOf(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
													.getId()));} else {
											SelectionDefi.setUnanswered5(holder.activity,
													QuizHelper.appendId(QuizHelper.currentQuestion(holder.activity, holder.activity.questions),
															new StringBuilder().append(SelectionDefi
															.getUnanswered5(holder.activity))
															.append(",")));
										}
									}
								}

							}


				}
			}
			}
			// The temp index is reset on every non-ending step, so a non-zero value set elsewhere
			// skips recording for exactly one step.
			SelectionDefi.setTempIndex(holder.activity, 0);

			// Last question reached: start the next round with the unanswered questions
			if(SelectionDefi.getCurrentIndex(holder.activity) + 1 == holder.activity.questions.size())
			{
				// Both the index and the query are reset before the state switch. If the state
				// matches none of "0" to "4", the query stays empty and is used as it is in the
				// reload below.
				SelectionDefi.setCurrentIndex(holder.activity, 0);
				SelectionDefi.setQuery(holder.activity, "");
				// Leaving state "0" moves to "1" and empties Unanswered2 and Unanswered3 for the
				// coming round. Unanswered1 is kept because it becomes the query's id list.
				if ((SelectionDefi.getAllAnswered(holder.activity).equals("0"))) {
					SelectionDefi.setAllAnswered(holder.activity, "1");
					SelectionDefi.setUnanswered2(holder.activity, "");
					SelectionDefi.setUnanswered3(holder.activity, "");
					// Both branches leave the query equal to Unanswered1, since the query was just
					// set to empty. For example, "3,8" gives "" + "3,8" = "3,8".
					if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
					SelectionDefi.setQuery(holder.activity, SelectionDefi.getUnanswered1(holder.activity));
					} else { SelectionDefi.setQuery(holder.activity, SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered1(holder.activity));
					}
					// Debug output of the query, the id lists, the list size and the index,
					// written to standard output. It changes no state.
					System.out.println("***************************************************************************** :");
					QuizHelper.printQuery(holder.activity, QuizHelper.newBuilder("Requete :"), System.out);
					QuizHelper.printFirstUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
					QuizHelper.printSecondUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
					QuizHelper.printThirdUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
					QuizHelper.printFourthUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
					QuizHelper.printSize(holder.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
					System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(holder.activity)).toString());
					System.out.println("***************************************************************************** :");
				} else
				{
					// Leaving state "1" moves to "2", empties Unanswered1 and Unanswered3, and
					// takes the query from Unanswered2.
					if (SelectionDefi.getAllAnswered(holder.activity).equals("1")) {
						SelectionDefi.setAllAnswered(holder.activity, "2");
						SelectionDefi.setUnanswered1(holder.activity, "");
						SelectionDefi.setUnanswered3(holder.activity, "");
						// In this transition the debug output is printed only when Unanswered2 is
						// non-empty, because it sits inside the else branch.
						if (SelectionDefi.getUnanswered2(holder.activity).isEmpty()) {
						SelectionDefi.setQuery(holder.activity, SelectionDefi.getUnanswered2(holder.activity));
						} else { SelectionDefi.setQuery(holder.activity, SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered2(holder.activity));
						System.out.println("***************************************************************************** :");
						QuizHelper.printQuery(holder.activity, QuizHelper.newBuilder("Requete :"), System.out);
						QuizHelper.printFirstUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
						QuizHelper.printSecondUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
						QuizHelper.printThirdUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
						QuizHelper.printFourthUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
						QuizHelper.printSize(holder.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
						System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(holder.activity)).toString());
						System.out.println("***************************************************************************** :");
						}
					} else
					{

						// Leaving state "2" moves to "3" and builds the query from Unanswered3.
						// Unanswered1 is emptied here because state "3" records into it.
						if (SelectionDefi.getAllAnswered(holder.activity).equals("2")) {
							SelectionDefi.setAllAnswered(holder.activity, "3");
							SelectionDefi.setUnanswered1(holder.activity, "");
							SelectionDefi.setUnanswered2(holder.activity, "");

							if (SelectionDefi.getUnanswered3(holder.activity).isEmpty()) {
								SelectionDefi.setQuery(holder.activity, SelectionDefi.getUnanswered3(holder.activity));
							} else {
								SelectionDefi.setQuery(holder.activity,
										SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered3(holder.activity));
							}
							System.out.println("***************************************************************************** :");
							QuizHelper.printQuery(holder.activity, QuizHelper.newBuilder("Requete :"), System.out);
							QuizHelper.printFirstUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
							QuizHelper.printSecondUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
							QuizHelper.printThirdUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
							QuizHelper.printFourthUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
							QuizHelper.printSize(holder.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
							System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(holder.activity)).toString());
							System.out.println("***************************************************************************** :");
						} else  {

							// Leaving state "3" returns to "1", so the "1", "2", "3" cycle
							// repeats. It empties Unanswered2 and Unanswered3 and takes the query
							// from Unanswered1. This transition prints no debug output.
							if ((SelectionDefi.getAllAnswered(holder.activity).equals("3"))) {
								SelectionDefi.setAllAnswered(holder.activity, "1");
								SelectionDefi.setUnanswered2(holder.activity, "");
								SelectionDefi.setUnanswered3(holder.activity, "");
								if (SelectionDefi.getUnanswered1(holder.activity).isEmpty()) {
									SelectionDefi.setQuery(holder.activity, SelectionDefi.getUnanswered1(holder.activity));
								} else {
									SelectionDefi.setQuery(holder.activity,
											SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered1(holder.activity));
								}
                            } else{

								// Leaving state "4" moves to "5", empties all three cycle lists
								// and takes the query from Unanswered5. State "5" matches no
								// recording case and no rollover case, so a later rollover from it
								// leaves the query empty.
								if ((SelectionDefi.getAllAnswered(holder.activity).equals("4"))) {
									SelectionDefi.setAllAnswered(holder.activity, "5");
									SelectionDefi.setUnanswered2(holder.activity, "");
									SelectionDefi.setUnanswered3(holder.activity, "");
									SelectionDefi.setUnanswered1(holder.activity, "");
									if (SelectionDefi.getUnanswered5(holder.activity).isEmpty()) {
										SelectionDefi.setQuery(holder.activity, SelectionDefi.getUnanswered5(holder.activity));
									} else {
										SelectionDefi.setQuery(holder.activity,
												SelectionDefi.getQuery(holder.activity) + SelectionDefi.getUnanswered5(holder.activity));
									}
									System.out.println("***************************************************************************** :");
									QuizHelper.printQuery(holder.activity, QuizHelper.newBuilder("Requete :"), System.out);
									QuizHelper.printFirstUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
									QuizHelper.printSecondUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu1 :"), System.out);
									QuizHelper.printThirdUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu2 :"), System.out);
									QuizHelper.printFourthUnanswered(holder.activity, QuizHelper.newBuilder("nonRepondu3 :"), System.out);
									// Only this transition also prints Unanswered4 and
									// Unanswered5.
									System.out.println(QuizHelper.newBuilder("nonRepondu4 :").append(SelectionDefi.getUnanswered4(holder.activity)).toString());
									System.out.println(QuizHelper.newBuilder("nonRepondu5 :").append(SelectionDefi.getUnanswered5(holder.activity)).toString());
									QuizHelper.printSize(holder.activity.questions, QuizHelper.newBuilder("SIZE :"), System.out);
									System.out.println(new StringBuilder().append("PASSE :").append(SelectionDefi.getCurrentIndex(holder.activity)).toString());
									System.out.println("***************************************************************************** :");
								}

						}

					}}
				}


				// The old list object is cleared before the field is replaced, so any other
				// reference to that object also sees it empty.
				holder.activity.questions.clear();

				// The new round is the set of rows whose id appears in the comma-separated query.
				// For example, query "3,8" gives "select * from lesquestions where id in(3,8)".
				// The returned list replaces the field, so the checks below and every later
				// currentQuestion call work on the new round.
				holder.activity.questions = holder.activity.loader.loadQuestions("select * from lesquestions where id in(" + SelectionDefi.getQuery(holder.activity) + ")");

			}
			else
			{
				// Not yet at the last question: the index moves on by one and the questions list
				// stays as it is.
				SelectionDefi.setCurrentIndex(holder.activity, SelectionDefi.getCurrentIndex(holder.activity) + 1);
			}
		}


	    // A reload that found no question left, or a score of exactly 10, takes priority over the
	    // second score. A next question is dispatched only when neither score is 10.
	    if (holder.activity.questions.size()==0 || SelectionDefi.getScore(holder.activity)==10){

	    	// This is the same ad check as in the first end branch: when a() is true only b() is
	    	// called and no score screen starts.
	    	if(((jg) holder.activity.adManager).a()){
				((jg) holder.activity.adManager).b();
				System.out.println("*********************  loadeddddddddddddddd ************************");
			}else{

	    	// This score intent carries the same keys in the same order as the one in the first
	    	// end branch.
	    	Intent intent = new Intent(holder.activity.getApplicationContext(), ScoreDefi.class);


			QuizHelper.putPassRank(holder.activity, intent, "PASSE_RANG");
			QuizHelper.copyExtra(holder.activity,  "COURS", intent,
					"COURS");
			QuizHelper
					.putEncouragement(holder.activity,  intent, "Encouragement");
			QuizHelper.putScore(holder.activity,  intent, "Score");
			QuizHelper.putScore22(holder.activity,  intent, "Score22");
			intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
			intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(holder.activity));
			intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
			intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
			intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
			intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
			intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
			intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
			holder.activity.startActivity(intent);
			}
	    } else if (SelectionDefi.getSecondScore(holder.activity)==10){
	    	// The second score reaching 10 uses the same ad check and the same score intent as the
	    	// branch above. Only the condition differs.
	    	if(((jg) holder.activity.adManager).a()){
				((jg) holder.activity.adManager).b();
				System.out.println("*********************  loadeddddddddddddddd ************************");
			}else{
	    	Intent intent = new Intent(holder.activity.getApplicationContext(), ScoreDefi.class);

	    	QuizHelper.putPassRank(holder.activity, intent, "PASSE_RANG");
			QuizHelper.copyExtra(holder.activity,  "COURS", intent,
					"COURS");
			QuizHelper
					.putEncouragement(holder.activity,  intent, "Encouragement");
			QuizHelper.putScore(holder.activity,  intent, "Score");
			QuizHelper.putScore22(holder.activity,  intent, "Score22");
			intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
			intent.putExtra("fausseRep", SelectionDefi.getEmptyValue(holder.activity));
			intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
			intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
			intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
			intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
			intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
			intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
			holder.activity.startActivity(intent);
			}
		}
	    else
		{

			// The size check keeps currentQuestion from being called on an empty list. The current
			// question's type picks the next step: "0" starts MainActivity, "1" starts
			// SelectionDefi, "11" starts ChoixLong, and "222", "3" and "4" fill this screen's
			// views. Any other type does nothing further, leaving the reset views on screen.
			if(holder.activity.questions.size()>0)
			{
				// Every type test calls currentQuestion again instead of holding the result, so
				// each one reads whatever list and index are current after the bookkeeping above.
				if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("0")) {
				// Type "0" opens MainActivity. Its COURS comes from the current question's course
				// rather than from the activity, and the id lists and query are passed along as
				// extras.
				Intent intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);

				QuizHelper.putPassRank(holder.activity,  intent,
						"PASSE_RANG");
				intent.putExtra("COURS",
						QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getCourse());
				QuizHelper
						.putEncouragement(holder.activity,  intent, "Encouragement");
				QuizHelper.putScore(holder.activity,  intent, "Score");
				QuizHelper.putScore22(holder.activity,  intent, "Score22");
				intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
				// QuestionNonRepondu comes from getPlaceholder. NonRepondu1 to NonRepondu3 and
				// REQUETE pass the three cycle lists and the query as they stand after this run's
				// bookkeeping, including any rollover.
				intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
				intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
				intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
				intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
				intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

				intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
				intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
				intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
				intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
				intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
				intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
				holder.activity.startActivity(intent);
				} else { if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("1")) {
					// Type "1" reopens SelectionDefi. Unlike the MainActivity and ChoixLong
					// intents, it also adds ORDREQUESTION from getRequestOrder.
					Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionDefi.class);
					intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(holder.activity));

					QuizHelper.putPassRank(holder.activity,  intent,
							"PASSE_RANG");
					intent.putExtra("COURS",
							QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse());
					QuizHelper
							.putEncouragement(holder.activity,  intent, "Encouragement");
					QuizHelper.putScore(holder.activity,  intent, "Score");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
					intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
					intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
					intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
					intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
					intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

					intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
					intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
					intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
					intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
					intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
					intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
					holder.activity.startActivity(intent);
				} else{ if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("11")) {
					// Type "11" opens ChoixLong with exactly the same extras as type "0".
					Intent intent = new Intent(holder.activity.getApplicationContext(), ChoixLong.class);

					QuizHelper.putPassRank(holder.activity,  intent,
							"PASSE_RANG");
					intent.putExtra("COURS",
							QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse());
					QuizHelper
							.putEncouragement(holder.activity,  intent, "Encouragement");
					QuizHelper.putScore(holder.activity,  intent, "Score");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
					intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
					intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
					intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
					intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
					intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

					intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
					intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
					intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
					intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
					intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
					intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
					holder.activity.startActivity(intent);
				} else{if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("222")) {
					// The intent is prepared but not started; the question is shown in place
					Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionDefi.class);
					intent.putExtra("ORDREQUESTION", SelectionDefi.getRequestOrder(holder.activity));

					QuizHelper.putPassRank(holder.activity,  intent,
							"PASSE_RANG");
					intent.putExtra("COURS",
							QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse());
					QuizHelper
							.putEncouragement(holder.activity,  intent, "Encouragement");
					QuizHelper.putScore(holder.activity,  intent, "Score");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));

					intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
					intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
					intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
					intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
					intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

					intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
					intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
					intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
					intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
					intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
					intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
					// The four choices are written into the eight map parts in pairs: choice 1
					// into parts 1 and 3, choice 2 into 2 and 4, choice 3 into 6 and 8, and choice
					// 4 into 7 and 9. Every call gets the same two string arguments.
					QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart1(holder.activity));
					QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart2(holder.activity));
					QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart3(holder.activity));
					QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart4(holder.activity));
					QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart6(holder.activity));
					QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart7(holder.activity));
					QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart8(holder.activity));
					QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart9(holder.activity));


					// The text is parsed with Html.fromHtml when it contains "<br/>", "<u>" or
					// "<b>", or when the question's course equals one of the two fixed course
					// titles tested below. Any other text is set as a plain string with "\n"
					// appended. The tests run in order, but every HTML branch does the same thing.
					if
					 ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions).getText())
							.contains("<br/>")) {
						 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getText()));
					} else
						 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText())
									.contains("<u>")) {
							 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
						 } else
					
						 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText())
									.contains("<b>")) {
							 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
						 }
						 else
							 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse())
									.equals("وحدات قياس الحجوم و السعات"))	 
							 {
									SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
							 } 
							 else  if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse())
									.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))	 
							 {
									SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
							 } else {  SelectionDefi.getQuestionText(holder.activity).setText(new StringBuilder()
									.append(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
											.getText())
									.append("\n").toString());}
					 // The bottom text always gets the HTML-parsed question text, whichever branch
					 // set the main text.
					 SelectionDefi.getQuestionBottomText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
							.getText()));

					
				} else {if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("3")) {
					// Type "3" renders the question on this screen exactly as type "222" does,
					// with the same choice layout and the same text rules.
					Intent intent = new Intent(holder.activity.getApplicationContext(), SelectionMultipleActivity.class);
					QuizHelper.putPassRank(holder.activity,  intent,
							"PASSE_RANG");
					intent.putExtra("COURS",
							QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse());
					QuizHelper
							.putEncouragement(holder.activity,  intent, "Encouragement");
					QuizHelper.putScore(holder.activity,  intent, "Score");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					QuizHelper.putScore22(holder.activity,  intent, "Score22");
					intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));

					intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
					intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
					intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
					intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
					intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

					intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
					intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
					intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
					intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
					intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
					intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
					// This is the same pairing of the four choices to the eight map parts as for
					// type "222".
					QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart1(holder.activity));
					QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart2(holder.activity));
					QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart3(holder.activity));
					QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart4(holder.activity));
					QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart6(holder.activity));
					QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart7(holder.activity));
					QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart8(holder.activity));
					QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart9(holder.activity));


					// The same HTML rule applies as for type "222": a tag or one of the two course
					// titles selects Html.fromHtml, otherwise plain text plus a newline is used.
					if
					 ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions).getText())
							.contains("<br/>")) {
						 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getText()));
					} else
						 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText())
									.contains("<u>")) {
							 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
											.getText()));
						 } else
						 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText())
									.contains("<b>")) {
							 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
											.getText()));
						 } else
							 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse())
									.equals("وحدات قياس الحجوم و السعات"))	 
							 {
									SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
							 } 
							 else   if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getCourse())
									.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))	 
							 {
									SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
							 }else   {  SelectionDefi.getQuestionText(holder.activity).setText(new StringBuilder()
									.append(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
											.getText())
									.append("\n").toString());}
					 // As in the other in-place branches, the bottom text always shows the
					 // HTML-parsed question text.
					 SelectionDefi.getQuestionBottomText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
							.getText()));

					
				} else if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getType())
						.equals("4")) {

				// Type "4" also renders in place, using the same layout and text rules as "222"
				// and "3".
				Intent intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
				QuizHelper.putPassRank(holder.activity,  intent,
						"PASSE_RANG");
				intent.putExtra("COURS",
						QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getCourse());
				QuizHelper
						.putEncouragement(holder.activity,  intent, "Encouragement");
				QuizHelper.putScore(holder.activity,  intent, "Score");
				QuizHelper.putScore22(holder.activity,  intent, "Score22");
				intent.putExtra("TOUT_REPONDU",SelectionDefi.getAllAnswered(holder.activity));
				intent.putExtra("QuestionNonRepondu", SelectionDefi.getPlaceholder(holder.activity));
				intent.putExtra("NonRepondu1", SelectionDefi.getUnanswered1(holder.activity));
				intent.putExtra("NonRepondu2", SelectionDefi.getUnanswered2(holder.activity));
				intent.putExtra("NonRepondu3", SelectionDefi.getUnanswered3(holder.activity));
				intent.putExtra("REQUETE", SelectionDefi.getQuery(holder.activity));

				intent.putExtra("fausseRep1", SelectionDefi.getWrongAnswer1(holder.activity));
				intent.putExtra("fausseRep2", SelectionDefi.getWrongAnswer2(holder.activity));
				intent.putExtra("condFausseRep", SelectionDefi.getWrongAnswerCondition(holder.activity));
				intent.putExtra("DISCIPLINE", SelectionDefi.getDiscipline(holder.activity));
				intent.putExtra("non", SelectionDefi.getNonCount(holder.activity));
				intent.putExtra("malangue", SelectionDefi.getLanguage(holder.activity));
				// This is the same pairing as above: choices 1 to 4 go into parts 1 and 3, 2 and
				// 4, 6 and 8, and 7 and 9.
				QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart1(holder.activity));
				QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart2(holder.activity));
				QuizHelper.showChoice1(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart3(holder.activity));
				QuizHelper.showChoice2(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart4(holder.activity));
				QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart6(holder.activity));
				QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart7(holder.activity));
				QuizHelper.showChoice3(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart8(holder.activity));
				QuizHelper.showChoice4(QuizHelper.currentQuestion(holder.activity, holder.activity.questions), "\u0638\u0638", "", SelectionDefi.getMapPart9(holder.activity));

				// The same HTML-or-plain decision is made here, so a question of type "4" looks
				// the same as one of type "222" or "3".
				if
				 ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions).getText())
						.contains("<br/>")) {
					 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
							.getText()));
				} else
					 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText())
								.contains("<u>")) {
						 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
					 } else
					 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText())
								.contains("<b>")) {
						 SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText()));
					 } 
					 else
						 if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getCourse())
								.equals("وحدات قياس الحجوم و السعات"))	 
						 {
								SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText()));
						 } 
						 else   if ((QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
								.getCourse())
								.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))	 
						 {
								SelectionDefi.getQuestionText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
									.getText()));
						 } else {  SelectionDefi.getQuestionText(holder.activity).setText(new StringBuilder()
								.append(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
										.getText())
								.append("\n").toString());}
				 // The bottom text is set last and always from the HTML-parsed question text.
				 SelectionDefi.getQuestionBottomText(holder.activity).setText(Html.fromHtml(QuizHelper.currentQuestion(holder.activity, holder.activity.questions)
						.getText()));
				}
				}
				}
				}
				}
			}
		}
	}
	
}
