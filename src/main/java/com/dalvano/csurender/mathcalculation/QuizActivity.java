/*
 * Runs a timed, level-based multiple-choice quiz. onCreate copies the level's question rows from
 * LevelDBAdapter into a list and shows the first one. It then opens a rules dialog, and that
 * dialog's OK button starts a 60-second countdown. Option taps go to onQuizBtnClicked, which marks
 * the answer, colours the options and moves levelscore by a per-level step; the Next button
 * advances through the list. A performance dialog ends the quiz when time runs out, on the last
 * question, or on Back, and its OK button finishes the activity.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import java.util.List;

public class QuizActivity extends Activity {

	/**
	 * One-based level: the intent's zero-based "LevelPressed" plus one. It selects the question
	 * rows, the score step and the rules text.
	 */
	private int levelClicked = 0;
	/**
	 * Index into mQuestions of the shown question. questionCount is always this plus one and is
	 * shown as the on-screen counter, and the Next handler moves both together.
	 */
	private int mDisplayQuestionNumber = 0;
	private int questionCount = 1;
	private String mSetQuestionCount = null;
	private int correctAnswerCount = 0;
	private LevelDBAdapter mDbHelper;
	private Cursor mCursor = null;
	private String questionClicked = null;
	private int monthsQuestionClicked = 0;
	private String answerClicked = null;
	private String Header = null;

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
	private QuesAnsHolder mCurrentQuestion = null;
	private CountDownTimer countDownTimer;
	private long timeBlinkInMilliseconds;
	private long totalTimeCountInMilliseconds;
	/**
	 * Flips on every tick in the last ten seconds so the timer text alternates between visible and
	 * hidden.
	 */
	private boolean blink;
	public static final int PERMORMANCE_DIALOG = 1;
	public static final int QUIZ_ALERT_DIALOG = 2;
	/**
	 * Set true in onResume and false in onStop. When the timer finishes while the activity is
	 * stopped, no performance dialog is shown and no score is saved.
	 */
	private boolean mDialogDisplay;
	private String mRulesText;
	/**
	 * Questions per quiz. Reaching it ends the quiz, and it is the divisor of the percentage, not
	 * the number of questions answered.
	 */
	private int recordCount = 20;
	private int levelType;
	/**
	 * Running score. decLevelScore has no floor, so it can go below zero, e.g. two wrong answers
	 * on level 1 give -20.
	 */
	private int levelscore = 0;

	private Button _btnQuestion;
	private Button _btnOptionA;
	private Button _btnOptionB;
	private Button _btnOptionC;
	private Button _btnOptionD;
	/**
	 * Its visibility doubles as the "answered" flag: visible means the current question already
	 * took an answer.
	 */
	private Button _btnWrongRight;
	private AdView mAdView;
	private TextView mCurrentScore;

	private List<QuesAnsHolder> mQuestions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		Intent intent = getIntent();
		if (intent != null) {

			// The default of 0 becomes level 1 after the increment.
			levelClicked = intent.getIntExtra("LevelPressed", 0);
			levelClicked = (levelClicked + 1);
			levelType = intent.getIntExtra("LevelType", 0);
		}

		mQuestions = new ArrayList<QuesAnsHolder>();

		// The adapter is created, then createDatabase and open are called before any query,
		// because the cursor below needs the open connection.
		mDbHelper = new LevelDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		mCursor = mDbHelper.getCurrentAffairsTableCursorData(levelClicked);

		mCursor.moveToFirst();

		// Copies every row into a holder. IntAns is the 1 to 4 position of the correct option that
		// onQuizBtnClicked and showCorrectAnswer compare against. The cursor is closed afterwards,
		// so all later navigation uses only the list.
		while (!mCursor.isAfterLast()) {

			mQuestions.add(new QuesAnsHolder(mCursor
					.getString(mCursor.getColumnIndex("Questions")), mCursor
					.getString(mCursor.getColumnIndex("Answers")), mCursor
					.getString(mCursor.getColumnIndex("OptionA")), mCursor
					.getString(mCursor.getColumnIndex("OptionB")), mCursor
					.getString(mCursor.getColumnIndex("OptionC")), mCursor
					.getString(mCursor.getColumnIndex("OptionD")), mCursor
					.getInt(mCursor.getColumnIndex("IntAns"))));

			mCursor.moveToNext();
		}
		mCursor.close();

		// Get the remote ad view.
		mAdView = (AdView) findViewById(R.id.adView);

		// Add an ad request to load an ad.
		mAdView.loadAd(new AdRequest.Builder().build());

		_btnQuestion = (Button) findViewById(R.id.question);
		_btnOptionA = (Button) findViewById(R.id.optionAButton);
		_btnOptionB = (Button) findViewById(R.id.optionBButton);
		_btnOptionC = (Button) findViewById(R.id.optionCButton);
		_btnOptionD = (Button) findViewById(R.id.optionDButton);
		_btnWrongRight = (Button) findViewById(R.id.right_wrong);
		mCountText = (TextView) findViewById(R.id.quescount);
		mCountDownTimer = (TextView) findViewById(R.id.timervalue);
		mNextButton = (Button) findViewById(R.id.next);
		mVolButton = (Button) findViewById(R.id.volume);
		mCurrentScore = (TextView) findViewById(R.id.score);
		mReportQuestion = (Button) findViewById(R.id.home);

		_btnQuestion.setBackgroundResource(R.drawable.blue_button);
		_btnOptionA.setBackgroundResource(R.drawable.blue_button);
		_btnOptionB.setBackgroundResource(R.drawable.blue_button);
		_btnOptionC.setBackgroundResource(R.drawable.blue_button);
		_btnOptionD.setBackgroundResource(R.drawable.blue_button);

		// If the level has no rows, the list is empty and get(0) throws here.
		mCurrentQuestion = mQuestions.get(mDisplayQuestionNumber);

		_btnQuestion.setText("Q: " + mCurrentQuestion.getQuestion() + " ?");
		_btnOptionA.setText("A: " + mCurrentQuestion.getOptionOne());
		_btnOptionB.setText("B: " + mCurrentQuestion.getOptionTwo());
		_btnOptionC.setText("C: " + mCurrentQuestion.getOptionThree());
		_btnOptionD.setText("D: " + mCurrentQuestion.getOptionFour());

		mCountText.setText(Integer.toString(questionCount));

		mCurrentScore.setText("Your Score : 0");

		// Only Next and the report button use the shared listener. Option taps are handled by
		// onQuizBtnClicked.
		mNextButton.setOnClickListener(onButtonClickListener);
		mReportQuestion.setOnClickListener(onButtonClickListener);

		// The countdown does not start in onCreate. It starts only when the player presses OK on
		// this rules dialog.
		showDialog(QUIZ_ALERT_DIALOG);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The timer is null if the rules dialog was never dismissed, which is why this null check
		// is needed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		mDialogDisplay = true;

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop nulled both the adapter and the current question, so both are rebuilt. The
		// question comes back from the saved index.
		mDbHelper = new LevelDBAdapter(this);
		mCurrentQuestion = mQuestions.get(mDisplayQuestionNumber);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// Clearing the flag keeps a timer that finishes in the background from showing the
			// performance dialog or calling updateRow on the nulled adapter.
			mDialogDisplay = false;
			mDbHelper.close();
			mCurrentQuestion = null;
			mCursor = null;
			mDbHelper = null;
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Start TIMER COUNT
	 */
	private void startTimer() {

		// 60 seconds in total, with a tick every 500 ms. The last 10 seconds blink.
		totalTimeCountInMilliseconds = 60 * 1000;
		timeBlinkInMilliseconds = 10 * 1000; // 10 seconds

		countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) {

			@SuppressWarnings("deprecation")
			@Override
			public void onTick(long leftTimeInMilliseconds) {

				long seconds = leftTimeInMilliseconds / 1000;

				// Below ten seconds the blink style is applied. Visibility then alternates on
				// every 500 ms tick, so the text flashes about once per second.
				if (leftTimeInMilliseconds < timeBlinkInMilliseconds) {

					mCountDownTimer.setTextAppearance(
							getApplicationContext(), R.style.blinkText);

					if (blink) {
						mCountDownTimer.setVisibility(View.VISIBLE);
					} else {
						mCountDownTimer.setVisibility(View.INVISIBLE);
					}

					blink = !blink;
				}

				// Whole seconds are shown as two digits. For example, 9,500 ms left gives 9 and
				// "09". Only exactly 60,000 ms would wrap to "00".
				mCountDownTimer.setText(String.format("%02d", seconds % 60));

			}

			@Override
			public void onFinish() {

				// Forces the text visible, because the blink may have left it hidden on the last
				// tick.
				mCountDownTimer.setText("00");
				mCountDownTimer.setVisibility(View.VISIBLE);

				// Saves the score only on this path, alongside the dialog, and only while the
				// activity is displayed.
				if (mDialogDisplay) {
					showDialog(PERMORMANCE_DIALOG);
					mDbHelper.updateRow(levelClicked, levelscore);
				}

			}
		}.start();
	}

	/**
	 * Adds 50 times the level for levels 1 to 10; any other level leaves the score unchanged. For
	 * example, a correct answer on level 3 adds 150.
	 */
	private void incLevelScore(int level) {

		switch (level) {
		case 1:

			levelscore = levelscore + 50;
			break;

		case 2:
			levelscore = levelscore + 100;
			break;

		case 3:
			levelscore = levelscore + 150;
			break;

		case 4:
			levelscore = levelscore + 200;
			break;

		case 5:
			levelscore = levelscore + 250;
			break;

		case 6:
			levelscore = levelscore + 300;
			break;

		case 7:
			levelscore = levelscore + 350;
			break;

		case 8:
			levelscore = levelscore + 400;
			break;

		case 9:
			levelscore = levelscore + 450;
			break;

		case 10:
			levelscore = levelscore + 500;
			break;

		}

	}

	/**
	 * Subtracts 10 times the level for levels 1 to 10. For example, on level 1, two wrong answers
	 * and then one right answer give -10 - 10 + 50 = 30.
	 */
	private void decLevelScore(int level) {

		switch (level) {
		case 1:

			levelscore = levelscore - 10;
			break;

		case 2:
			levelscore = levelscore - 20;
			break;

		case 3:
			levelscore = levelscore - 30;
			break;

		case 4:
			levelscore = levelscore - 40;
			break;

		case 5:
			levelscore = levelscore - 50;
			break;

		case 6:
			levelscore = levelscore - 60;
			break;

		case 7:
			levelscore = levelscore - 70;
			break;

		case 8:
			levelscore = levelscore - 80;
			break;

		case 9:
			levelscore = levelscore - 90;
			break;

		case 10:
			levelscore = levelscore - 100;
			break;

		}

	}

	/**
	 * Receives the tapped option view. Its position A to D, as 1 to 4, is compared with the
	 * question's IntAns. A match counts as correct and adds to the score; anything else subtracts.
	 */
	public void onQuizBtnClicked(View v) {

		// the mark shows once this question is answered: only its first answer counts
		if (_btnWrongRight.getVisibility() != View.VISIBLE) {

			// The mark is shown before scoring, so any further tap on this question fails the
			// visibility check and changes nothing.
			_btnWrongRight.setVisibility(View.VISIBLE);

			switch (v.getId()) {

			case R.id.optionAButton:

				// Reveals green and red on all four options before the result is scored, so the
				// player sees the right option either way.
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns() == 1) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					correctAnswerCount += 1;
					incLevelScore(levelClicked);

				} else {

					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
					decLevelScore(levelClicked);
				}
				break;

			case R.id.optionBButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns() == 2) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					correctAnswerCount += 1;
					incLevelScore(levelClicked);
				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
					decLevelScore(levelClicked);
				}
				break;

			case R.id.optionCButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns() == 3) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					correctAnswerCount += 1;
					incLevelScore(levelClicked);

				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
					decLevelScore(levelClicked);

				}
				break;

			case R.id.optionDButton:
				showCorrectAnswer();
				if (mCurrentQuestion.getIntAns() == 4) {
					_btnWrongRight.setBackgroundResource(R.drawable.right);
					correctAnswerCount += 1;
					incLevelScore(levelClicked);

				} else {
					_btnWrongRight.setBackgroundResource(R.drawable.wrong);
					decLevelScore(levelClicked);

				}
				break;

			// Any other view id gets a wrong mark. It causes no score change and no colouring.
			default:
				_btnWrongRight.setBackgroundResource(R.drawable.wrong);
				break;

			}

			mCurrentScore.setText("Your Score : " + levelscore);

			// Answering the last question ends the quiz at once: the timer is cancelled, the
			// summary is shown and the score is saved.
			if (questionCount == recordCount) {

				countDownTimer.cancel();
				showDialog(PERMORMANCE_DIALOG);
				mDbHelper.updateRow(levelClicked, levelscore);
			}
		}

	}

	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				switch (v.getId()) {

				case R.id.next:

					// Hiding the mark re-arms onQuizBtnClicked for the next question.
					_btnWrongRight.setVisibility(View.INVISIBLE);

					// Pressing Next on the last question ends the quiz the same way as answering
					// it, even when that question was skipped.
					if (questionCount == recordCount) {
						countDownTimer.cancel();
						showDialog(PERMORMANCE_DIALOG);
						mDbHelper.updateRow(levelClicked, levelscore);

					} else {

						// With recordCount at 20, this holds for every level up to 20, so the
						// index and counter advance. Otherwise Next is disabled and the same
						// question is redrawn.
						if (recordCount >= levelClicked) {
							mDisplayQuestionNumber += 1;
							questionCount += 1;
							mNextButton.setEnabled(true);
						} else {
							mNextButton.setEnabled(false);
						}

						// Next works without an answer, so skipped questions still count as
						// attempted in the summary. If the level has fewer rows than recordCount,
						// get throws here; the outer catch only prints it, and the counters stay
						// advanced while the old question is still shown.
						mCurrentQuestion = mQuestions
								.get(mDisplayQuestionNumber);

						_btnQuestion.setText("Q: " + mCurrentQuestion.getQuestion()
								+ " ?");
						_btnOptionA.setText("A: " + mCurrentQuestion.getOptionOne());
						_btnOptionB.setText("B: " + mCurrentQuestion.getOptionTwo());
						_btnOptionC.setText("C: "
								+ mCurrentQuestion.getOptionThree());
						_btnOptionD.setText("D: " + mCurrentQuestion.getOptionFour());

						mCountText.setText(Integer.toString(questionCount));

						Log.d("TAG", "btn2 positionClicked " + levelClicked
								+ "QuestionsList.get(mDisplayQuestionNumber) "
								+ mCurrentQuestion.getQuestion() + " "
								+ mCurrentQuestion.getAnswer());
						// Resets the options from the green and red answer colours back to the
						// neutral blue.
						_btnOptionA.setBackgroundResource(R.drawable.blue_button);
						_btnOptionB.setBackgroundResource(R.drawable.blue_button);
						_btnOptionC.setBackgroundResource(R.drawable.blue_button);
						_btnOptionD.setBackgroundResource(R.drawable.blue_button);

					}

					break;

				// Builds an email report holding the current question, its first option and its
				// answer. The chooser lets the user pick an app, and a toast is shown when no
				// email app can take it.
				case R.id.home:
					
					try {
						Intent mReportInent = new Intent(Intent.ACTION_SEND);
						mReportInent.setType("message/rfc822");
						mReportInent.putExtra(Intent.EXTRA_EMAIL,
								new String[] { "feedback@mail.example" });
						mReportInent
								.putExtra(Intent.EXTRA_SUBJECT,
										"Computer Basic question and Answer is not correct");
						mReportInent.putExtra(Intent.EXTRA_TEXT,
								"Question: " + mCurrentQuestion.getQuestion()
										+ " Options: "
										+ mCurrentQuestion.getOptionOne()
										+ " Answer: "
										+ mCurrentQuestion.getAnswer());
						try {
							startActivity(Intent.createChooser(mReportInent,
									"Send mail..."));
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(QuizActivity.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {

						e.printStackTrace();
					}

					break;

				}

			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	};

	/**
	 * Colours the option at IntAns green and the other three red. A value outside 1 to 4 leaves
	 * the colours unchanged.
	 */
	private void showCorrectAnswer() {

		switch (mCurrentQuestion.getIntAns()) {

		case 1:
			_btnOptionA.setBackgroundResource(R.drawable.green_button);
			_btnOptionB.setBackgroundResource(R.drawable.red_button);
			_btnOptionC.setBackgroundResource(R.drawable.red_button);
			_btnOptionD.setBackgroundResource(R.drawable.red_button);
			break;

		case 2:
			_btnOptionA.setBackgroundResource(R.drawable.red_button);
			_btnOptionB.setBackgroundResource(R.drawable.green_button);
			_btnOptionC.setBackgroundResource(R.drawable.red_button);
			_btnOptionD.setBackgroundResource(R.drawable.red_button);
			break;

		case 3:
			_btnOptionA.setBackgroundResource(R.drawable.red_button);
			_btnOptionB.setBackgroundResource(R.drawable.red_button);
			_btnOptionC.setBackgroundResource(R.drawable.green_button);
			_btnOptionD.setBackgroundResource(R.drawable.red_button);
			break;

		case 4:
			_btnOptionA.setBackgroundResource(R.drawable.red_button);
			_btnOptionB.setBackgroundResource(R.drawable.red_button);
			_btnOptionC.setBackgroundResource(R.drawable.red_button);
			_btnOptionD.setBackgroundResource(R.drawable.green_button);
			break;

		}

	}

	/**
	 * Back cancels the timer and shows the summary, and returns true so the key does not close the
	 * activity directly. Unlike the other ending paths, this one does not call updateRow.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			countDownTimer.cancel();
			showDialog(PERMORMANCE_DIALOG);
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The framework calls this on the first showDialog for an id and reuses that dialog on later
	 * calls. The summary texts therefore reflect the state when the dialog is first shown.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = null;
		CharSequence title = "";
		TextView childView;
		int precentageNumber = 0;

		switch (id) {

		case PERMORMANCE_DIALOG:
			title = getString(R.string.performance);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View dialogLayout = inflater.inflate(R.layout.performance_dialog,
					null);

			// Each summary row is hidden when its string resource is empty. Otherwise the literal
			// "%d" in it is replaced with plain String.replace, not with format.
			if (getString(R.string.totalques).equals("")) {
				childView = (TextView) dialogLayout
						.findViewById(R.id.totalques);
				childView.setVisibility(View.GONE);
			} else {
				childView = (TextView) dialogLayout
						.findViewById(R.id.totalques);
				String totalQues = getResources().getString(R.string.totalques);
				totalQues = totalQues.replace("%d", Integer.toString(recordCount));
				childView.setText(totalQues);

			}

			if (getString(R.string.totalquesattempt).equals("")) {
				childView = (TextView) dialogLayout
						.findViewById(R.id.totalattempt);
				childView.setVisibility(View.GONE);
			} else {
				childView = (TextView) dialogLayout
						.findViewById(R.id.totalattempt);
				String totalattemptQues = getResources().getString(
						R.string.totalquesattempt);
				// Attempted is the shown index plus one, so it includes the current question
				// whether or not it was answered.
				totalattemptQues = totalattemptQues.replace("%d", Integer.toString(mDisplayQuestionNumber + 1));
				childView.setText(totalattemptQues);

			}

			if (getString(R.string.totalcorrectanswer).equals("")) {
				childView = (TextView) dialogLayout
						.findViewById(R.id.correctanswer);
				childView.setVisibility(View.GONE);
			} else {
				childView = (TextView) dialogLayout
						.findViewById(R.id.correctanswer);

				String totalcorrectQues = getResources().getString(
						R.string.totalcorrectanswer);
				totalcorrectQues = totalcorrectQues.replace("%d", Integer.toString(correctAnswerCount));
				childView.setText(totalcorrectQues);

			}
			if (getString(R.string.percentagescore).equals("")) {
				childView = (TextView) dialogLayout
						.findViewById(R.id.percentage);
				childView.setVisibility(View.GONE);
			} else {
				childView = (TextView) dialogLayout
						.findViewById(R.id.percentage);

				String totalPrecentageQues = getResources().getString(
						R.string.percentagescore);
				// Integer percentage of correct answers over recordCount. For example, 13 correct
				// gives 13 * 100 / 20 = 65.
				precentageNumber = correctAnswerCount * 100 / recordCount;
				Log.d("TAG", "precentageNumber "+precentageNumber+"correctAnswerCount"+correctAnswerCount);
				String precentage = Integer.toString(precentageNumber);
				precentage = precentage.concat("%");
				totalPrecentageQues = totalPrecentageQues.replace("%d",
						precentage);
				childView.setText(totalPrecentageQues);

			}

			if (getString(R.string.outcometext1).equals("") || getString(R.string.outcometext2).equals("")) {
				childView = (TextView) dialogLayout.findViewById(R.id.outcome);
				childView.setVisibility(View.GONE);
			} else {
				childView = (TextView) dialogLayout.findViewById(R.id.outcome);
				// The branches are checked in order. Up to 50 gives outcometext1, above 50 up to
				// 100 gives outcometext2, and anything else gives outcometext1. The boundaries
				// fall into the earlier branch: 25 takes the first, 50 the second and 75 the
				// third. If the percentage row was hidden, the value stays 0 and gives
				// outcometext1.
				if (precentageNumber <= 25) {
					String outComeQues = getResources().getString(
							R.string.outcometext1);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));
					childView.setText(outComeQues);
				} else if (precentageNumber <= 50 && precentageNumber >= 25) {
					String outComeQues = getResources().getString(
							R.string.outcometext1);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));
					childView.setText(outComeQues);

				} else if (precentageNumber <= 75	&& precentageNumber >= 50) {
					String outComeQues = getResources().getString(
							R.string.outcometext2);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));
					childView.setText(outComeQues);
				} else if (precentageNumber <= 100	&& precentageNumber >= 75) {
					String outComeQues = getResources().getString(
							R.string.outcometext2);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));
					childView.setText(outComeQues);
				} else {
					String outComeQues = getResources().getString(
							R.string.outcometext1);
					outComeQues = outComeQues.replace("%d", Integer.toString(precentageNumber));
					childView.setText(outComeQues);
				}
			}

			// The dialog cannot be cancelled by a tap outside or by Back, so OK is its only exit,
			// and OK finishes the activity.
			builder = new AlertDialog.Builder(this);
			builder.setView(dialogLayout)
					.setTitle(title)
					.setIcon(R.drawable.ic_menu_info_details)
					.setNeutralButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									QuizActivity.this.finish();
								}
							});
			dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			break;

		// Reuses the summary layout and puts the level's rules into the correct-answer view. The
		// other views keep whatever the layout holds.
		case QUIZ_ALERT_DIALOG:
			title = getString(R.string.quizinfo);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialogLayout = inflater.inflate(R.layout.performance_dialog, null);
			setAlertString(levelClicked);

			childView = (TextView) dialogLayout
					.findViewById(R.id.correctanswer);
			childView.setText(mRulesText);

			builder = new AlertDialog.Builder(this);
			builder.setView(dialogLayout)
					.setTitle(title)
					.setIcon(R.drawable.ic_menu_info_details)
					.setNeutralButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									// This OK is the only place the countdown starts.
									startTimer();
								}
							});
			dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			break;

		default:
			break;
		}
		return dialog;
	}

	/**
	 * Picks the rules text for levels 1 to 10, with the same plus and minus steps as incLevelScore
	 * and decLevelScore. Any other level leaves mRulesText unset.
	 */
	private void setAlertString(int levelClicked) {

		switch (levelClicked) {
		case 1:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete.\n1) Each correct answer earn 50 plus points.\n2) Each wrong answer minus 10 points from the score.\n3) User can quit game anytime by click on Back button\n4) Quiz will display correct answer info as well.\n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 2:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 100 plus points.\n2) Each wrong answer minus 20 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 3:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 150 plus points.\n2) Each wrong answer minus 30 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 4:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 200 plus points.\n2) Each wrong answer minus 40 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 5:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 250 plus points.\n2) Each wrong answer minus 50 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 6:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 300 plus points.\n2) Each wrong answer minus 60 points from the score.3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 7:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 350 plus points.\n2) Each wrong answer minus 70 points from the score.3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 8:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 400 plus points.\n2) Each wrong answer minus 80 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 9:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 450 plus points.\n2) Each wrong answer minus 90 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		case 10:
			mRulesText = "Total question in quiz - 20 with 60 secs to complete. \n1) Each correct answer earn 500 plus points.\n2) Each wrong answer minus 100 points from the score.\n3) User can quit game anytime by click on Back button \n4) Quiz will display correct answer info as well. \n5) Red cross represent wrong answer. \n6) Green right represent correct answer.";
			break;

		}

	}

}
