/*
 * Drives the app's main menu and its three list screens under Robolectric. Each test clicks a view
 * on the menu and reads the intent the shadow recorded, so the assertions check which screen or
 * outside app would be started, not the started screen itself. The list tests build their activity
 * directly and read rows through Screens.row. They also compare the databases open before and
 * after a full lifecycle, which catches a database the screen leaves open.
 */
package com.dalvano.csurender.mathcalculation;

import static com.dalvano.csurender.mathcalculation.Screens.adLoaded;
import static com.dalvano.csurender.mathcalculation.Screens.assertNoneLeftOpen;
import static com.dalvano.csurender.mathcalculation.Screens.openDatabases;
import static com.dalvano.csurender.mathcalculation.Screens.row;
import static com.dalvano.csurender.mathcalculation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dalvano.csurender.mathcalculation&hl=en";

    /**
     * JUnit makes a new instance for every test method, so each test starts from a menu that was
     * freshly created, started and resumed.
     */
    private final PlayActivity menu = Robolectric.buildActivity(PlayActivity.class).setup().get();

    /**
     * Returns the oldest started intent not yet read, or null when the click started nothing. The
     * shadow removes the intent as it hands it out, so each call sees only what its own click
     * started.
     */
    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // True only once the menu has called loadAd on its banner, since AdView keeps the request
        // it is given as its tag.
        assertTrue(adLoaded(menu));
        assertEquals(QuizListActivity.class.getName(), click(R.id.button1).getComponent().getClassName());
        assertEquals(LearnListActivity.class.getName(), click(R.id.button2).getComponent().getClassName());
        assertEquals(ScoreListActivity.class.getName(), click(R.id.button3).getComponent().getClassName());
    }

    @Test
    public void rateFacebookAndShareSendTheirIntents() {
        // The rate button sends a view intent whose market URI names the app's own package.
        Intent rate = click(R.id.button5);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dalvano.csurender.mathcalculation", rate.getDataString());
        assertEquals("fb://profile/000000000000000", click(R.id.facebook).getDataString());

        // Share goes through a chooser, so the text/plain intent carrying the store page sits
        // inside it as EXTRA_INTENT.
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void rateAndFacebookOpenTheWebPagesWhenNoAppAnswers() {
        // With activity checking on, an intent that no registered activity resolves fails to start
        // instead of being recorded. Only a browser for https is registered, so the market and
        // profile intents fail, and the test expects the menu to start the web pages in their
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(menu.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(browser, web);

        assertEquals(STORE_PAGE, click(R.id.button5).getDataString());
        assertEquals("https://www.facebook.com/example.page", click(R.id.facebook).getDataString());
    }

    @Test
    public void quizLevelsShowNameScoreAndLock() throws Exception {
        // Databases already open from earlier work are noted, so that only those this screen opens
        // are checked at the end.
        List<SQLiteDatabase> before = openDatabases();
        ActivityController<QuizListActivity> screen = Robolectric.buildActivity(QuizListActivity.class).setup();
        QuizListActivity levels = screen.get();
        assertTrue(adLoaded(levels));
        // A non-zero child count shows that the list was laid out, not just filled.
        assertTrue(levels.getListView().getChildCount() > 0);
        assertEquals(10, levels.getListAdapter().getCount());
        View first = row(levels, 0);
        assertEquals("Level 1", text(first, R.id.level));
        assertEquals("Your current Score: 0", text(first, R.id.score));
        // With a fresh database the first level's lock image is hidden and the last level's is
        // shown.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.imageView1).getVisibility());
        assertEquals("Level 10", text(row(levels, 9), R.id.level));
        assertEquals(View.VISIBLE, row(levels, 9).findViewById(R.id.imageView1).getVisibility());
        // Pausing and resuming once before destroying also covers a database that is reopened on
        // resume; after destroy, none of the screen's databases may stay open.
        screen.pause().resume().pause().stop().destroy();
        assertNoneLeftOpen(before);
    }

    @Test
    public void learnSectionsShowEachContinentAndItsQuestionCount() throws Exception {
        List<SQLiteDatabase> before = openDatabases();
        ActivityController<LearnListActivity> screen = Robolectric.buildActivity(LearnListActivity.class).setup();
        LearnListActivity sections = screen.get();
        assertTrue(adLoaded(sections));
        // Six continents in list order, from Asia at row 0 to Oceania at row 5, each row giving
        // its question count.
        assertEquals(6, sections.getListAdapter().getCount());
        assertEquals("Asia", text(row(sections, 0), R.id.level));
        assertEquals("Number of question 45", text(row(sections, 0), R.id.numberofquestions));
        assertEquals("Oceania", text(row(sections, 5), R.id.level));
        assertEquals("Number of question 16", text(row(sections, 5), R.id.numberofquestions));
        screen.pause().stop().destroy();
        assertNoneLeftOpen(before);
    }

    @Test
    public void scoresShowEachLevelAndItsScore() throws Exception {
        List<SQLiteDatabase> before = openDatabases();
        ActivityController<ScoreListActivity> screen = Robolectric.buildActivity(ScoreListActivity.class).setup();
        ScoreListActivity scores = screen.get();
        assertTrue(adLoaded(scores));
        assertEquals(10, scores.getListAdapter().getCount());
        assertEquals("Level 1", text(row(scores, 0), R.id.level));
        // This list labels scores 'Your Score : ' with a spaced colon, unlike the quiz list's
        // 'Your current Score: '.
        assertEquals("Your Score : 0", text(row(scores, 0), R.id.score));
        screen.pause().stop().destroy();
        assertNoneLeftOpen(before);
    }
}
