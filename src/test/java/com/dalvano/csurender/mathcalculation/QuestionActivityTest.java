/*
 * Drives the learn mode, where a continent's questions are read one by one with previous and next,
 * answered, and summed up at the end. Each test reaches the question screen as a user would,
 * through the Start button of a learn-list row. It then reads the right answers for the same
 * continent straight from LevelDBAdapter, so it can press right or wrong options by id. The checks
 * cover marking, moving between questions, the closing summary and the report mail, including
 * after the screen is stopped and restarted.
 */
package com.dalvano.csurender.mathcalculation;

import static com.dalvano.csurender.mathcalculation.Screens.OPTIONS;
import static com.dalvano.csurender.mathcalculation.Screens.assertMarkedRight;
import static com.dalvano.csurender.mathcalculation.Screens.background;
import static com.dalvano.csurender.mathcalculation.Screens.dialogText;
import static com.dalvano.csurender.mathcalculation.Screens.pressOk;
import static com.dalvano.csurender.mathcalculation.Screens.row;
import static com.dalvano.csurender.mathcalculation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvano.csurender.adapter.LevelDBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * Used both as the learn-list row and as the section passed to
     * getContinentQuestionsCursorData; row 4 is the section whose first question asks for Brazil's
     * capital.
     */
    private static final int SOUTH_AMERICA = 4;

    /** Opens a continent's questions from its Start button on the learn list. */
    private static ActivityController<QuestionActivity> learn(int section) {
        LearnListActivity sections = Robolectric.buildActivity(LearnListActivity.class).setup().get();
        row(sections, section).findViewById(R.id.button1).performClick();
        // The question screen is built with the intent the Start button sent, extras included, so
        // the test follows the app's own hand-off.
        Intent started = shadowOf(sections).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionActivity.class, started).setup();
    }

    private static int[] answers(QuestionActivity learning, int section) {
        // Reads the section's questions through a new adapter on the activity; the array holds
        // each question's right option, 1 to 4, in the order the screen shows them.
        return Screens.answers(new LevelDBAdapter(learning).createDatabase().open().getContinentQuestionsCursorData(section));
    }

    private static void press(QuestionActivity learning, int id) {
        learning.findViewById(id).performClick();
    }

    @Test
    public void learningAContinentGoesThroughItsQuestionsToTheEnd() {
        QuestionActivity learning = learn(SOUTH_AMERICA).get();
        View screen = learning.getWindow().getDecorView();
        assertTrue(Screens.adLoaded(learning));
        assertEquals("Q: What is the capital of Brazil ?", text(screen, R.id.question));
        assertEquals("1", text(screen, R.id.quescount));
        int[] answers = answers(learning, SOUTH_AMERICA);
        assertEquals(12, answers.length);

        // The same right answer is pressed twice, and again after going forward and back, yet the
        // summary counts one correct answer, so a question is scored once however often it is
        // answered.
        press(learning, OPTIONS[answers[0] - 1]);
        press(learning, OPTIONS[answers[0] - 1]);
        press(learning, R.id.next);
        press(learning, R.id.previous);
        press(learning, OPTIONS[answers[0] - 1]);
        // Eleven presses of next move from question 1 to question 12, the last of the twelve.
        for (int question = 2; question <= 12; question++) {
            press(learning, R.id.next);
        }
        assertEquals("Q: What is the capital of Suriname ?", text(screen, R.id.question));
        assertEquals("12", text(screen, R.id.quescount));

        // Next on the last question keeps the counter at 12 and opens the summary. Attempted reads
        // 12 although only one question was answered, so it follows how far the user went. 1 right
        // of 12 is 8.3 per cent, shown as 8.
        press(learning, R.id.next);
        assertEquals("12", text(screen, R.id.quescount));
        assertEquals("Total questions: 12", dialogText(R.id.totalques));
        assertEquals("Questions attempted: 12", dialogText(R.id.totalattempt));
        assertEquals("Correct answers: 1", dialogText(R.id.correctanswer));
        assertEquals("Your score: 8%", dialogText(R.id.percentage));
        // OK on the summary closes the question screen.
        pressOk();
        assertTrue(learning.isFinishing());
    }

    @Test
    public void answersAreMarkedRightOrWrong() {
        QuestionActivity learning = learn(SOUTH_AMERICA).get();
        View screen = learning.getWindow().getDecorView();
        int[] answers = answers(learning, SOUTH_AMERICA);
        press(learning, OPTIONS[answers[0] - 1]);
        assertMarkedRight(screen, answers[0]);

        press(learning, R.id.next);
        // Moving on hides the right-or-wrong mark and returns option A to the plain blue
        // background.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.right_wrong).getVisibility());
        assertEquals(R.drawable.blue_button, background(screen, R.id.optionAButton));
        // answer % 4 picks the option after the right one, wrapping round, so it is never the
        // right one. Right answer 2 gives index 2, option C; right answer 4 gives index 0, option
        // A.
        press(learning, OPTIONS[answers[1] % 4]);
        assertEquals(R.drawable.wrong, background(screen, R.id.right_wrong));
    }

    @Test
    public void previousGoesBackToTheQuestionBefore() {
        QuestionActivity learning = learn(SOUTH_AMERICA).get();
        View screen = learning.getWindow().getDecorView();
        // Previous on the first question stays there.
        press(learning, R.id.previous);
        assertEquals("1", text(screen, R.id.quescount));
        press(learning, R.id.next);
        assertEquals("Q: What is the capital of Argentina ?", text(screen, R.id.question));
        assertEquals("2", text(screen, R.id.quescount));
        press(learning, R.id.previous);
        assertEquals("Q: What is the capital of Brazil ?", text(screen, R.id.question));
        assertEquals("1", text(screen, R.id.quescount));
    }

    @Test
    public void reportMailsTheQuestionOnScreenAndAnswersStillCountAfterComingBack() {
        ActivityController<QuestionActivity> controller = learn(SOUTH_AMERICA);
        QuestionActivity learning = controller.get();
        // The button with id home sends the report mail through a chooser. Its text names the
        // question without the trailing ' ?' and ends with the answer.
        press(learning, R.id.home);
        Intent chooser = shadowOf(learning).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Question: What is the capital of Brazil Options: "));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(" Answer: Brasília"));

        // After stop and restart the screen still marks a right answer, so whatever it needs is
        // back in place on return.
        controller.pause().stop().restart().resume();
        int right = answers(learning, SOUTH_AMERICA)[0];
        press(learning, OPTIONS[right - 1]);
        assertMarkedRight(learning.getWindow().getDecorView(), right);
    }
}
