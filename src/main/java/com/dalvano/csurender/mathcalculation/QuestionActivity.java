/*
 * Runs one quiz level: onCreate copies the level's questions from LevelDBAdapter into an in-memory
 * list, shows the first one on four option buttons, and from then on every screen update reads
 * from that list rather than the database. Next and Previous move a shared index through the list,
 * and onQuizBtnClicked colours the options and counts a correct answer only on the first attempt
 * at each question. Pressing Next on the last question opens a performance dialog that reports the
 * totals and percentage and finishes the activity on OK. A second dialog shows rules text and
 * starts a one-minute countdown when dismissed. onStop releases the database helper, and onRestart
 * reloads the current question from the list.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvano.csurender.adapter.LevelDBAdapter;
import com.dalvano.csurender.dataholder.QuesAnsHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All quiz state lives in instance fields, so it lasts only as long as this activity instance;
 * nothing is written back to the database.
 */
public class QuestionActivity extends Activity {
	

	/**
	 * Level id taken from the launching intent; it selects the rows to load and is also compared
	 * with recordCount in the Next handler.
	 */
	private int positionClicked = 0;
	/**
	 * Zero-based index into mQuestions; questionCount is always changed together with it, so
	 * questionCount stays equal to this index plus one.
	 */
	private int mDisplayQuestionNumber = 0;
	private int questionCount = 1;
	private String mSetQuestionCount = null;
	private int correctAnswerCount = 0;
	private List<QuesAnsHolder> mQuestions;
	/**
	 * Questions that have already received an answer; membership depends on QuesAnsHolder's equals
	 * and hashCode.
	 */
	private Set<QuesAnsHolder> mAnsweredQuestions = new HashSet<QuesAnsHolder>();
	private LevelDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private String questionClicked = null;
	private int monthsQuestionClicked = 0;
	private String answerClicked = null;
	private String Header = null;
	/**
	 * The 20 is replaced in onCreate by the cursor's row count, which then marks the last question
	 * and is the divisor of the score.
	 */
	private int recordCount = 20;

	private TextView mQuestionText = null;
	private TextView mOptionText = null;
	private TextView mAnswerText = null;
	private TextView mCountText = null;
	private TextView mHeaderText = null;
	private Button mNextButton = null;
	private Button mVolButton = null;
	private Button mPrevButton = null;
	private Button mShowAnswerButton = null;
	private Button mShareButton = null;
	private Button mFavCheckButton = null;
	private Button mReportQuestion = null;
	private Button mGoButton = null;
	private EditText mJumpTo = null;
	private TextView mCountDownTimer = null;
	/**
	 * Ids passed to showDialog and switched on in onCreateDialog.
	 */
	public static final int  PERMORMANCE_DIALOG   = 1;
	public static final int QUIZ_ALERT_DIALOG       = 2;
	private CountDownTimer countDownTimer;

	/**
	 * Countdown length and the remaining-time threshold below which the display starts blinking;
	 * both are set in startTimer.
	 */
	private long totalTimeCountInMilliseconds;
	private boolean blink;

	private long timeBlinkInMilliseconds;
	private QuesAnsHolder mCurrentQuestion = null;
	
	private AdView mAdView;
	private Button _btnQuestion;
	private Button _btnOptionA;
	private Button _btnOptionB;
	private Button _btnOptionC;
	private Button _btnOptionD;
	/**
	 * Shows the right or wrong image after an option is picked; Next hides it again.
	 */
	private Button _btnWrongRight;
	

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_question);
			 Intent intent = getIntent();
			    if (intent != null) {
			    	// Without the extra, level 0 is queried.
			    	positionClicked = intent.getIntExtra("LevelPressed", 0); 
			    }
			mQuestions = new ArrayList<QuesAnsHolder>();
			
			/****************** mCursor Start*********************/
			mDbHelper = new LevelDBAdapter(QuestionActivity.this);
			// The database is created before it is opened, so open always finds a database to
			// attach to.
			mDbHelper.createDatabase();
			mDbHelper.open();
	
				// Each row becomes one QuesAnsHolder in cursor order, so list index 0 is the first
				// row; IntAns holds the number of the correct option, 1 to 4.
				mCursor = mDbHelper.getContinentQuestionsCursorData(positionClicked);
				mCursor.moveToFirst();
				recordCount = mCursor.getCount();
				while (!mCursor.isAfterLast()) {
					mQuestions.add(new QuesAnsHolder(
							mCursor.getString(mCursor
									.getColumnIndex("Questions")),
							mCursor.getString(mCursor
									.getColumnIndex("Answers")),
							mCursor.getString(mCursor
									.getColumnIndex("OptionA")),
							mCursor.getString(mCursor
									.getColumnIndex("OptionB")),
							mCursor.getString(mCursor
									.getColumnIndex("OptionC")),
							mCursor.getString(mCursor
									.getColumnIndex("OptionD")),
							mCursor.getInt(mCursor
									.getColumnIndex("IntAns"))));

					mCursor.moveToNext();
				}
				// The cursor is closed right after copying; all later reads use mQuestions.
				mCursor.close();

				mAdView = (AdView) findViewById(R.id.adView);
				// Loads a banner ad into the layout's AdView with a default request.
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);	
								
			/****************** mCursor End*************************/
			 _btnQuestion = (Button) findViewById(R.id.question);
			 _btnOptionA= (Button) findViewById(R.id.optionAButton);
		     _btnOptionB= (Button) findViewById(R.id.optionBButton);
			 _btnOptionC= (Button) findViewById(R.id.optionCButton);
			 _btnOptionD= (Button) findViewById(R.id.optionDButton);		

			 _btnWrongRight =(Button)findViewById(R.id.right_wrong);
			
			mCountText = (TextView) findViewById(R.id.quescount);

			mNextButton = (Button) findViewById(R.id.next);
			mPrevButton = (Button) findViewById(R.id.previous);
			mVolButton = (Button) findViewById(R.id.volume);
			mReportQuestion = (Button) findViewById(R.id.home);

			
			
			// Blue is the neutral colour; showCorrectAnswer replaces it with green and red, and
			// navigation restores it.
			_btnQuestion.setBackgroundResource(R.drawable.blue_button);
			_btnOptionA.setBackgroundResource(R.drawable.blue_button);
			_btnOptionB.setBackgroundResource(R.drawable.blue_button);
			_btnOptionC.setBackgroundResource(R.drawable.blue_button);
			_btnOptionD.setBackgroundResource(R.drawable.blue_button);

	
			// The level must return at least one row, or this get(0) throws before any listener is
			// attached.
			mCurrentQuestion = mQuestions.get(mDisplayQuestionNumber);
			
			_btnQuestion.setText("Q: " + mCurrentQuestion.getQuestion()
					+ " ?");
			
			_btnOptionA.setText("A: " + mCurrentQuestion.getOptionOne());
			_btnOptionB.setText("B: " + mCurrentQuestion.getOptionTwo());
			_btnOptionC.setText("C: " + mCurrentQuestion.getOptionThree());
			_btnOptionD.setText("D: " + mCurrentQuestion.getOptionFour());
			mCountText.setText(Integer.toString(questionCount));

			// Clicking this will go to the next question
			mNextButton.setOnClickListener(onButtonClickListener);
			// Clicking this will go to the previous question
			mPrevButton.setOnClickListener(onButtonClickListener);
			// Next, Previous and the report button share one listener that dispatches on the view
			// id.
			mReportQuestion.setOnClickListener(onButtonClickListener);
			
			
	

		}
		
		@Override
		protected void onDestroy() {
			
			super.onDestroy();	
		}
	
		@Override
		protected void onPause() {
			super.onPause();
		}

		@Override
		protected void onResume() {
			super.onResume();
		}

		@Override
		protected void onRestart() {
			super.onRestart();
			// onStop nulls mCurrentQuestion, so it is rebuilt here from the list, which onStop
			// leaves in place.
			mCurrentQuestion = mQuestions.get(mDisplayQuestionNumber);
		}

		@Override
		protected void onStop() {

			super.onStop();

			try {

				// The database helper is released on every stop; it is not reopened on restart,
				// since later code needs only the in-memory list.
				mDbHelper.close();
				mCurrentQuestion = null;
				mCursor = null;
				mDbHelper = null;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private void startTimer() {
			// 60 s total with ticks every 500 ms; blinking starts once less than 10 s remain.
			totalTimeCountInMilliseconds = 1 * 60 * 1000;
			timeBlinkInMilliseconds = 10 * 1000;
			countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) {
				// 500 means, onTick function will be called at every 500 milliseconds
				@Override
				// format the value
				public void onTick(long leftTimeInMilliseconds) {
					long seconds = leftTimeInMilliseconds / 1000;
					// Visibility toggles on every 500 ms tick, so below 10 s the text flashes on
					// and off once per second.
					if (leftTimeInMilliseconds < timeBlinkInMilliseconds) {
						mCountDownTimer.setTextAppearance(
								getApplicationContext(), R.style.blinkText);
						// change the style of the textview .. giving a red
						// alert style

						if (blink) {
							mCountDownTimer.setVisibility(View.VISIBLE);
							// if blink is true, textview will be visible
						} else {
							mCountDownTimer.setVisibility(View.INVISIBLE);
						}

						blink = !blink; // toggle the value of blink
					}
					// Shows whole seconds as two digits: 9500 ms left gives 9500/1000 = 9,
					// displayed as "09".
					mCountDownTimer.setText(String.format("%02d", seconds % 60));
					// format the textview to show the easily readable format

				}

				@Override
				public void onFinish() {
					// this function will be called when the timecount is finished
					mCountDownTimer.setText("00");
					mCountDownTimer.setVisibility(View.VISIBLE);
				}
			}.start();

		}

		/**
		 * Every branch runs inside a try that only prints the stack trace, so an exception here
		 * leaves the screen as it was instead of closing the activity.
		 */
		private View.OnClickListener onButtonClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					switch (v.getId()) {
					
					case R.id.home:
	
					
						try {
							// A send intent with the message/rfc822 type and a chooser offers only
							// apps that handle that type.
							Intent mailIntent = new Intent(Intent.ACTION_SEND);
							mailIntent.setType("message/rfc822");
							mailIntent.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "feedback@quiz.example" });
							mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Computer Basic question and Answer is not correct");
							// The body carries the question, the first option and the stored
							// answer of the question currently shown.
							mailIntent
									.putExtra(
											Intent.EXTRA_TEXT,
											"Question: " + mCurrentQuestion.getQuestion()
													+" Options: " + mCurrentQuestion.getOptionOne()
													+" Answer: " + mCurrentQuestion.getAnswer());
							try {

								startActivity(Intent
										.createChooser(mailIntent, "Send mail..."));

							} catch (ActivityNotFoundException ex) {
								// Thrown by startActivity when no app can take the chooser, which
								// is reported with a toast instead.
								Toast
										.makeText(QuestionActivity.this,
												"There are no email clients installed.",
												Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
			
						break;

					case R.id.next:
						
						_btnWrongRight.setVisibility(View.INVISIBLE);
						
						// questionCount equals recordCount only on the last question, so Next
						// there opens the results dialog instead of moving on.
						if (questionCount == recordCount) {
 							showDialog(PERMORMANCE_DIALOG);
						} else {
	
							// The index advances only while recordCount is at least the level id;
							// otherwise Next is disabled and the same question is drawn again.
							if (recordCount >= positionClicked) {

								++mDisplayQuestionNumber;
								++questionCount;
								mNextButton.setEnabled(true);
								mPrevButton.setEnabled(true);
							} else {
								mNextButton.setEnabled(false);
							}
							
							// The question and options are redrawn from the list whether or not
							// the index moved.
							mCurrentQuestion = mQuestions
							.get(mDisplayQuestionNumber);

							_btnQuestion.setText("Q: " + mCurrentQuestion
									.getQuestion() + " ?");
							_btnOptionA.setText("A: " + mCurrentQuestion.getOptionOne());
							_btnOptionB.setText("B: " + mCurrentQuestion.getOptionTwo());
							_btnOptionC.setText("C: " + mCurrentQuestion.getOptionThree());
							_btnOptionD.setText("D: " + mCurrentQuestion.getOptionFour());						

							mCountText.setText(Integer.toString(questionCount));
																																	
							Log.d("TAG", "btn2 positionClicked "
									+ positionClicked
									+ "QuestionsList.get(mDisplayQuestionNumber) "
									+ mCurrentQuestion.getQuestion() + " "
									+ mCurrentQuestion.getAnswer());

							// Clears the green and red marking left by showCorrectAnswer on the
							// previous question.
							_btnOptionA.setBackgroundResource(R.drawable.blue_button);
							_btnOptionB.setBackgroundResource(R.drawable.blue_button);
							_btnOptionC.setBackgroundResource(R.drawable.blue_button);
							_btnOptionD.setBackgroundResource(R.drawable.blue_button);

						}

						break;
					case R.id.previous:
						
						// At the first question Previous disables itself, and the code below
						// redraws question 1 without moving.
						if (questionCount <= 1) {
							mPrevButton.setEnabled(false);
						} else {	
							--mDisplayQuestionNumber;
							--questionCount;
							mNextButton.setEnabled(true);
							mPrevButton.setEnabled(true);
						}
						// Both branches fall through to this redraw, so the screen always matches
						// mDisplayQuestionNumber.
						mCurrentQuestion = mQuestions
						.get(mDisplayQuestionNumber);

						_btnQuestion.setText("Q: " + mCurrentQuestion
								.getQuestion() + " ?");
						_btnOptionA.setText("A: " + mCurrentQuestion.getOptionOne());
						_btnOptionB.setText("B: " + mCurrentQuestion.getOptionTwo());
						_btnOptionC.setText("C: " + mCurrentQuestion.getOptionThree());
						_btnOptionD.setText("D: " + mCurrentQuestion.getOptionFour());

						mCountText.setText(Integer.toString(questionCount));
														
						Log.d("TAG", " btn3"
								+ "positionClicked " + positionClicked
								+ "QuestionsList.get(mDisplayQuestionNumber) "
								+ mCurrentQuestion.getQuestion() + " "
								+ mCurrentQuestion.getAnswer());

						_btnOptionA.setBackgroundResource(R.drawable.blue_button);
						_btnOptionB.setBackgroundResource(R.drawable.blue_button);
						_btnOptionC.setBackgroundResource(R.drawable.blue_button);
						_btnOptionD.setBackgroundResource(R.drawable.blue_button);

						break;
					
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		
		public void onQuizBtnClicked(View v) {
			
			// Because the index stays below recordCount while Next is used, this toast branch is
			// reached only if the index is equal to the row count.
			if (mDisplayQuestionNumber == recordCount) {
				Toast.makeText(this, "Last Question in this learning section", Toast.LENGTH_LONG).show();				
			} else {
			_btnWrongRight.setVisibility(View.VISIBLE);
			// only the first answer to a question counts
			boolean firstAnswer = mAnsweredQuestions.add(mCurrentQuestion);
			switch (v.getId()) {
			case R.id.optionAButton:
				// The correct option turns green and the others red before the right or wrong
				// image is chosen for the clicked one.
				showCorrectAnswer();
					if (mCurrentQuestion.getIntAns()==1) {
						_btnWrongRight.setBackgroundResource(R.drawable.right);
						if (firstAnswer) correctAnswerCount++;
					} else {
						_btnWrongRight.setBackgroundResource(R.drawable.wrong);
					}
				break;
			case R.id.optionBButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns()==2) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					if (firstAnswer) correctAnswerCount++;
				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
				}
				break;
			case R.id.optionCButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns()==3) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					if (firstAnswer) correctAnswerCount++;
				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
				}
				break;
			case R.id.optionDButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns()==4) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					if (firstAnswer) correctAnswerCount++;
				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
				}
				break;
			// A view that is not one of the four options is shown as wrong and leaves the option
			// colours unchanged.
			default:
				_btnWrongRight.setBackgroundResource(R.drawable.wrong);
				break;
			}

		}
		}
				
		private void showCorrectAnswer() {
			// Marks the option whose number equals IntAns green and the other three red; any other
			// IntAns value leaves the colours unchanged.
			switch (mCurrentQuestion.getIntAns()) {
			case 1: {
				_btnOptionA.setBackgroundResource(R.drawable.green_button);
				_btnOptionB.setBackgroundResource(R.drawable.red_button);
				_btnOptionC.setBackgroundResource(R.drawable.red_button);
				_btnOptionD.setBackgroundResource(R.drawable.red_button);
				break;
			}

			case 2: {
				_btnOptionA.setBackgroundResource(R.drawable.red_button);
				_btnOptionB.setBackgroundResource(R.drawable.green_button);
				_btnOptionC.setBackgroundResource(R.drawable.red_button);
				_btnOptionD.setBackgroundResource(R.drawable.red_button);
				break;
			}
			case 3: {
				_btnOptionA.setBackgroundResource(R.drawable.red_button);
				_btnOptionB.setBackgroundResource(R.drawable.red_button);
				_btnOptionC.setBackgroundResource(R.drawable.green_button);
				_btnOptionD.setBackgroundResource(R.drawable.red_button);
				break;
			}
			case 4: {
				_btnOptionA.setBackgroundResource(R.drawable.red_button);
				_btnOptionB.setBackgroundResource(R.drawable.red_button);
				_btnOptionC.setBackgroundResource(R.drawable.red_button);
				_btnOptionD.setBackgroundResource(R.drawable.green_button);
				break;
			}
			}

		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {			
										
			return super.onKeyDown(keyCode, event);
		}

		@Override
		protected Dialog onCreateDialog(int id) {
			AlertDialog.Builder builder;	
			Dialog dialog=null;	
			CharSequence title;
			View dialogView;
			TextView childView;
			int precentageNumber = 0;
			switch (id) {
			case PERMORMANCE_DIALOG:
				title =  getString(R.string.performance);
				LayoutInflater  inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
				dialogView = inflater.inflate(R.layout.performance_dialog,	null);
				// Each line is hidden when its string resource is empty; otherwise the "%d" in the
				// resource is replaced with the value.
				if(getString(R.string.totalques).equals("")){
					childView = (TextView) dialogView.findViewById(R.id.totalques);
					childView.setVisibility(View.GONE);
				}else{
					childView = (TextView) dialogView.findViewById(R.id.totalques);
					String totalQues =  getResources().getString( R.string.totalques);
					totalQues = totalQues.replace("%d", Integer.toString(recordCount));
					childView.setText(totalQues);	
				}				
			
			if(getString(R.string.totalquesattempt).equals("")){
				childView = (TextView) dialogView.findViewById(R.id.totalattempt);
				childView.setVisibility(View.GONE);
			}else{
				childView = (TextView) dialogView.findViewById(R.id.totalattempt);
				String totalattemptQues =  getResources().getString( R.string.totalquesattempt);
				
				// The results dialog opens on the last question, so this value is index + 1 =
				// recordCount, e.g. 20 for a 20-question level.
				String number = Integer.toString(mDisplayQuestionNumber + 1);
				totalattemptQues = totalattemptQues.replace("%d", number);	
				childView.setText(totalattemptQues);	
			}
			if(getString(R.string.totalcorrectanswer).equals("")){				
				childView = (TextView) dialogView.findViewById(R.id.correctanswer);
				childView.setVisibility(View.GONE);
			}else{				
				childView = (TextView) dialogView.findViewById(R.id.correctanswer);
				String totalcorrectQues =  getResources().getString( R.string.totalcorrectanswer);
				
				String correctNumber = Integer.toString(correctAnswerCount);
				
				totalcorrectQues = totalcorrectQues.replace("%d", correctNumber);				
				
				childView.setText(totalcorrectQues);	
			}
			
			if(getString(R.string.percentagescore).equals("")){				
				childView = (TextView) dialogView.findViewById(R.id.percentage);
				childView.setVisibility(View.GONE);
			}else{				
				childView = (TextView) dialogView.findViewById(R.id.percentage);
				String totalPrecentageQues =  getResources().getString( R.string.percentagescore);
				// Integer division truncates: 7 correct of 20 gives 700/20 = 35, and 2 of 3 gives
				// 200/3 = 66.
				precentageNumber =(correctAnswerCount*100)/recordCount;
				Log.d("TAG", "precentageNumber " + precentageNumber+ "correctAnswerCount"+correctAnswerCount);
				String precentage = Integer.toString(precentageNumber);
				precentage = precentage.concat("%");
				totalPrecentageQues = totalPrecentageQues.replace("%d", precentage);	
				
				childView.setText(totalPrecentageQues);	
			}
			
			
			// Outcome text: outcometext1 up to 50% and for other scores below 100%, outcometext2 for 51-75% and 100%
			if (getString(R.string.outcometext1).equals("")||getString(R.string.outcometext2).equals("")) {
				childView = (TextView) dialogView.findViewById(R.id.outcome);
				childView.setVisibility(View.GONE);
				
			}else{
				childView = (TextView) dialogView.findViewById(R.id.outcome);
				// Trace: 35% uses outcometext1, 75% uses outcometext2, 80% reaches the final else
				// and uses outcometext1, and 100% uses outcometext2.
				if (precentageNumber<=25) {
					String outComeQues =  getResources().getString( R.string.outcometext1);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));		
					childView.setText(outComeQues);
					
				} else if (precentageNumber<=50) {
					String outComeQues =  getResources().getString( R.string.outcometext1);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));		
					childView.setText(outComeQues);
				}
				 else if (precentageNumber<=75) {	
					 String outComeQues =  getResources().getString( R.string.outcometext2);
						outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));		
						childView.setText(outComeQues);
				}	else if (precentageNumber==100) {	
					 String outComeQues =  getResources().getString( R.string.outcometext2);	
						outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));		
						childView.setText(outComeQues);
				}	else {	
					 String outComeQues =  getResources().getString( R.string.outcometext1);	
						outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));		
						childView.setText(outComeQues);
				}
				
			}
			
			builder = new AlertDialog.Builder(this);
			// The dialog shows the inflated layout with the figures filled in above, under the
			// performance title.
			builder.setView(dialogView)
			.setTitle(title)	
			.setIcon(R.drawable.ic_menu_info_details )
			.setNeutralButton("OK", new DialogInterface.OnClickListener() {			   
			    @Override			   
			    public void onClick(DialogInterface dialog, int id) { 			    	
			        dialog.cancel();
			        // OK ends the activity, so the results dialog closes the level.
			        finish();
			    }
			});
			dialog = builder.create();

			// Touches outside the dialog do not cancel it; only the OK button or the back key
			// dismisses it.
			dialog.setCanceledOnTouchOutside(false);
			break;
		case QUIZ_ALERT_DIALOG:
			title =  getString(R.string.quizinfo);
			 inflater = (LayoutInflater) this
			.getSystemService(LAYOUT_INFLATER_SERVICE);
			// Reuses the performance layout and writes the rules into its correct-answer field;
			// the other fields keep their layout defaults.
			dialogView = inflater.inflate(R.layout.performance_dialog,	null);		
			
			String rulesText =  getResources().getString( R.string.rules);
			childView = (TextView) dialogView.findViewById(R.id.correctanswer);
			childView.setText(rulesText);	

			builder = new AlertDialog.Builder(this);
			builder.setView(dialogView)
			.setTitle(title)	
			.setIcon(R.drawable.ic_menu_info_details )
			.setNeutralButton("OK", new DialogInterface.OnClickListener() {			   
			    @Override			   
			    public void onClick(DialogInterface dialog, int id) { 			    	
			        dialog.cancel();
			        // The countdown starts only after the rules dialog is dismissed with OK.
			        startTimer();		        
			    }
			});
			dialog = builder.create();

			dialog.setCanceledOnTouchOutside(false);
			break;
		
	}
		return dialog;
	}
}
