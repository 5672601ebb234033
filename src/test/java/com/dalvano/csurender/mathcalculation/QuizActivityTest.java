/*
 * Drives the timed quiz: picking a level on the quiz list, accepting its rules dialog, answering,
 * the end-of-quiz summary, and the score and unlock state the quiz writes back. A QuizListActivity
 * is built for each test through the field, while play opens QuizActivity directly with the
 * LevelPressed extra. Right answers and saved rows are read through new LevelDBAdapter instances
 * on the application, so the screen is checked against the same tables the app uses. Time is moved
 * by idling Robolectric's main looper, which runs the quiz timer's posted steps.
 */
package com.dalvano.csurender.mathcalculation;

import static com.dalvano.csurender.mathcalculation.Screens.OPTIONS;
import static com.dalvano.csurender.mathcalculation.Screens.assertMarkedRight;
import static com.dalvano.csurender.mathcalculation.Screens.assertNoneLeftOpen;
import static com.dalvano.csurender.mathcalculation.Screens.background;
import static com.dalvano.csurender.mathcalculation.Screens.dialogText;
import static com.dalvano.csurender.mathcalculation.Screens.openDatabases;
import static com.dalvano.csurender.mathcalculation.Screens.pressOk;
import static com.dalvano.csurender.mathcalculation.Screens.row;
import static com.dalvano.csurender.mathcalculation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.dalvano.csurender.adapter.LevelDBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * A new list screen for each test; a test pauses it and later resumes it so that it shows the
     * saved scores again.
     */
    private final ActivityController<QuizListActivity> levels = Robolectric.buildActivity(QuizListActivity.class).setup();

    /**
     * Returns the intent that Start on the given row started, or null when that row's level is
     * locked and nothing was started.
     */
    private Intent pressStart(int position) {
        row(levels.get(), position).findViewById(R.id.button1).performClick();
        return shadowOf(levels.get()).getNextStartedActivity();
    }

    /** Opens a level and accepts its rules, which starts the timer. */
    private static ActivityController<QuizActivity> play(int position) {
        // LevelPressed carries the list's 0-based position, while the question tables read by
        // answers() count levels from 1, so position 0 pairs with answers(1).
        Intent level = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("LevelPressed", position);
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, level).setup();
        pressOk();
        return quiz;
    }

    private static int[] answers(int level) {
        return Screens.answers(database().getCurrentAffairsTableCursorData(level));
    }

    private static LevelDBAdapter database() {
        return new LevelDBAdapter(RuntimeEnvironment.getApplication()).createDatabase().open();
    }

    /**
     * Reads one column of the months table at a 0-based row, such as Levelscore or LockState,
     * which reads 1 once that level is unlocked.
     */
    private static int savedLevel(int position, String column) {
        Cursor months = database().getCurrentAffairsMonthsTableCursorData();
        months.moveToPosition(position);
        return months.getInt(months.getColumnIndex(column));
    }

    @Test
    public void playingALevelSavesItsScoreAndOpensTheNext() {
        Intent level = pressStart(0);
        assertEquals(0, level.getIntExtra("LevelPressed", -1));
        // The list is paused while the quiz runs, so that resuming it later redraws the rows from
        // the saved data.
        levels.pause();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, level).setup().get();
        assertTrue(dialogText(R.id.correctanswer).contains("Each correct answer earn 50 plus points"));
        pressOk();
        assertTrue(Screens.adLoaded(quiz));
        // One second after the rules are accepted the timer shows a value in the fifties, so it
        // has begun counting down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(quiz.getWindow().getDecorView(), R.id.timervalue).matches("5[0-9]"));

        int[] answers = answers(1);
        assertEquals(20, answers.length);
        assertEquals("Q: What is the capital of France ?", text(quiz.getWindow().getDecorView(), R.id.question));
        // The first 19 questions are answered right, each followed by next; at 50 points each, the
        // score is 19 × 50 = 950.
        for (int question = 0; question < 19; question++) {
            quiz.findViewById(OPTIONS[answers[question] - 1]).performClick();
            quiz.findViewById(R.id.next).performClick();
        }
        assertEquals("20", text(quiz.getWindow().getDecorView(), R.id.quescount));
        assertEquals("Your Score : 950", text(quiz.getWindow().getDecorView(), R.id.score));
        // Answering the twentieth question ends the quiz without next, for 20 right of 20 and 1000
        // points.
        quiz.findViewById(OPTIONS[answers[19] - 1]).performClick();

        assertEquals("Total questions: 20", dialogText(R.id.totalques));
        assertEquals("Questions attempted: 20", dialogText(R.id.totalattempt));
        assertEquals("Correct answers: 20", dialogText(R.id.correctanswer));
        assertEquals("Your score: 100%", dialogText(R.id.percentage));
        assertEquals("You scored 100 percent. Well done!", dialogText(R.id.outcome));
        pressOk();
        assertTrue(quiz.isFinishing());

        // On resume, row 0 shows the 1000 saved points and the second level's lock is gone, so
        // Start on row 1 now opens level position 1.
        levels.resume();
        assertEquals("Your current Score: 1000", text(row(levels.get(), 0), R.id.score));
        assertEquals(View.INVISIBLE, row(levels.get(), 1).findViewById(R.id.imageView1).getVisibility());
        assertEquals(1, pressStart(1).getIntExtra("LevelPressed", -1));
    }

    @Test
    public void aLevelOpensOnlyAfterTheLevelBeforeItScoredAboveItsThreshold() throws Exception {
        // Before any score is saved the second level is locked: Start starts nothing and shows a
        // toast instead.
        assertNull(pressStart(1));
        assertEquals("Last level score should be more then 700 to play new level, Please try again.",
                ShadowToast.getTextOfLatestToast());

        List<SQLiteDatabase> before = openDatabases();
        // updateRow(1, score) saves the score on row 0 and unlocks row 1 only when the score is
        // above 700: 700 leaves LockState at 0, while 710 sets it to 1. The check after the first
        // call expects that no database opened since before is still open.
        database().updateRow(1, 700);
        assertNoneLeftOpen(before);
        assertEquals(0, savedLevel(1, "LockState"));
        database().updateRow(1, 710);
        assertEquals(1, savedLevel(1, "LockState"));
        assertEquals(710, savedLevel(0, "Levelscore"));
    }

    @Test
    public void rightAndWrongAnswersMarkTheOptionsAndMoveTheScoreByTheLevelsPoints() {
        QuizActivity quiz = play(0).get();
        View screen = quiz.getWindow().getDecorView();
        int right = answers(1)[0];
        // A right answer marks the options and adds the level's 50 points.
        quiz.findViewById(OPTIONS[right - 1]).performClick();
        assertMarkedRight(screen, right);
        assertEquals("Your Score : 50", text(screen, R.id.score));
        // Once a question is answered, pressing the right option again or a wrong one changes
        // neither the marks nor the score.
        quiz.findViewById(OPTIONS[right - 1]).performClick();
        quiz.findViewById(OPTIONS[right % 4]).performClick();
        assertMarkedRight(screen, right);
        assertEquals("Your Score : 50", text(screen, R.id.score));
        quiz.findViewById(R.id.next).performClick();
        // A wrong answer on the next question shows the wrong mark and takes 10 points, 50 − 10 =
        // 40.
        quiz.findViewById(OPTIONS[answers(1)[1] % 4]).performClick();
        assertEquals(R.drawable.wrong, background(screen, R.id.right_wrong));
        assertEquals("Your Score : 40", text(screen, R.id.score));

        // The last level, position 9, uses question level 10. One right and one wrong answer there
        // leave 400, so points depend on the level.
        QuizActivity lastLevel = play(9).get();
        lastLevel.findViewById(OPTIONS[answers(10)[0] - 1]).performClick();
        lastLevel.findViewById(R.id.next).performClick();
        lastLevel.findViewById(OPTIONS[answers(10)[1] % 4]).performClick();
        assertEquals("Your Score : 400", text(lastLevel.getWindow().getDecorView(), R.id.score));
    }

    @Test
    public void timeRunningOutShowsTheFiguresAndSavesTheScoreAlsoAfterLeavingAndComingBack() {
        ActivityController<QuizActivity> playing = play(0);
        // Stopping and restarting straight after the rules must leave the timer running, since it
        // later runs out.
        playing.pause().stop().restart().resume();
        QuizActivity quiz = playing.get();
        quiz.findViewById(OPTIONS[answers(1)[0] - 1]).performClick();
        quiz.findViewById(R.id.next).performClick();
        quiz.findViewById(OPTIONS[answers(1)[1] % 4]).performClick();
        // Sixty seconds is enough for the timer to run out. That shows the summary and saves the
        // 40 points as row 0's score; 1 right of 20 questions is 5 per cent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        assertEquals("00", text(quiz.getWindow().getDecorView(), R.id.timervalue));
        assertEquals("Questions attempted: 2", dialogText(R.id.totalattempt));
        assertEquals("Correct answers: 1", dialogText(R.id.correctanswer));
        assertEquals("Your score: 5%", dialogText(R.id.percentage));
        assertEquals("You scored 5 percent. Keep learning the capitals and try again.", dialogText(R.id.outcome));
        assertEquals(40, savedLevel(0, "Levelscore"));

        // A second run is destroyed after one second. Its timer text must not change in the next
        // minute, so destroying the screen stops the timer.
        ActivityController<QuizActivity> left = play(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = text(left.get().getWindow().getDecorView(), R.id.timervalue);
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(shown, text(left.get().getWindow().getDecorView(), R.id.timervalue));
    }

    @Test
    public void backQuitsWithTheFiguresShownAndTheTimerStopped() {
        Intent level = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("LevelPressed", 0);
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, level).setup().get();
        // Back on the rules dialog leaves it showing, so the quiz starts only through the dialog's
        // button.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        pressOk();
        quiz.findViewById(OPTIONS[answers(1)[0] - 1]).performClick();

        // A back key press, down then up, does not close the quiz; it shows the summary with what
        // was answered so far.
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(quiz.isFinishing());
        assertEquals("Correct answers: 1", dialogText(R.id.correctanswer));
        // Back leaves the summary open too. After another minute row 0's saved score is still 0,
        // so quitting this way saves nothing and the timer does not end the quiz.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, savedLevel(0, "Levelscore"));
        // Only the summary's button finishes the quiz.
        pressOk();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void reportMailsTheQuestionOnScreen() {
        QuizActivity quiz = play(0).get();
        quiz.findViewById(R.id.home).performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // The mail text puts the question, without ' ?', between 'Question:' and 'Options:', and
        // ends with the answer.
        assertEquals("Question: What is the capital of France Options: Paris Answer: Paris", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on and no mail app registered, the chooser cannot start, and the
        // screen shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        quiz.findViewById(R.id.home).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
