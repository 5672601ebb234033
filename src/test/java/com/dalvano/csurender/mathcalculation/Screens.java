/*
 * Gathers the helpers the screen tests share: reading texts, list rows, backgrounds and dialog
 * fields off views, pressing a dialog's button, turning a question cursor into right answers, and
 * counting the databases SQLiteDatabase holds open. The helpers keep no state of their own. The
 * dialog helpers act on Robolectric's latest alert dialog, so they read whichever dialog the
 * screen showed last.
 */
package com.dalvano.csurender.mathcalculation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** What the tests read off the app's screens. */
final class Screens {

    /**
     * Indexed by answer − 1, so answer 3 is optionCButton.
     */
    static final int[] OPTIONS = {R.id.optionAButton, R.id.optionBButton, R.id.optionCButton, R.id.optionDButton};

    /** The right answers (1 to 4) of the questions a cursor holds, in order. */
    static int[] answers(Cursor questions) {
        int[] answers = new int[questions.getCount()];
        // For an empty cursor isAfterLast is true at once, giving an empty array.
        for (questions.moveToFirst(); !questions.isAfterLast(); questions.moveToNext()) {
            answers[questions.getPosition()] = questions.getInt(questions.getColumnIndex("IntAns"));
        }
        return answers;
    }

    static void pressOk() {
        // A dialog must have been shown first. Idling the main looper after the click runs what
        // the click posted, such as the timer or the next dialog, before the test goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(int id) {
        return text(ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.content), id);
    }

    static View row(ListActivity list, int position) {
        // Makes a new row view from the adapter's current data, with no view to reuse, rather than
        // reading the row on screen.
        return list.getListAdapter().getView(position, null, list.getListView());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int background(View parent, int id) {
        // Gives the resource id the drawable was created from, so tests can compare it with
        // R.drawable ids.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** A right answer shows the right mark, its option green and the others red. */
    static void assertMarkedRight(View screen, int right) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.right_wrong).getVisibility());
        assertEquals(R.drawable.right, background(screen, R.id.right_wrong));
        for (int option = 1; option <= 4; option++) {
            // For right answer 2, option B must be green and options A, C and D red.
            assertEquals(option == right ? R.drawable.green_button : R.drawable.red_button, background(screen, OPTIONS[option - 1]));
        }
    }

    static boolean adLoaded(Activity screen) {
        // AdView.loadAd keeps its request as the tag, so this is true once the screen has asked to
        // load its banner.
        return ((AdView) screen.findViewById(R.id.adView)).getTag() instanceof AdRequest;
    }

    /** The databases that are open now, from the list that SQLiteDatabase keeps of them. */
    @SuppressWarnings("unchecked")
    static List<SQLiteDatabase> openDatabases() throws Exception {
        // getActiveDatabases is not public, so it is called by reflection; it can include closed
        // databases, hence the isOpen filter.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        List<SQLiteDatabase> open = new ArrayList<SQLiteDatabase>();
        for (SQLiteDatabase database : (List<SQLiteDatabase>) active.invoke(null)) {
            if (database.isOpen()) {
                open.add(database);
            }
        }
        return open;
    }

    /** Fails if a database was opened since {@code before} and is still open. */
    static void assertNoneLeftOpen(List<SQLiteDatabase> before) throws Exception {
        List<SQLiteDatabase> open = openDatabases();
        // removeAll drops the databases that were already open before, leaving only those opened
        // since.
        open.removeAll(before);
        assertEquals(0, open.size());
    }
}
