/*
 * Shows a clickable list of levels read from the database and opens the quiz for the chosen one.
 * Each onResume rereads every row into LevelList and binds a fresh adapter to it; onPause drops
 * the list and database references, so the list exists only between resume and pause. A click
 * looks up its row by position and passes that row's level, type and the list's item count to
 * QuizActivity.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvano.csurender.adapter.LevelDBAdapter;
import com.dalvano.csurender.adapter.LevelListItemAdapter;
import com.dalvano.csurender.dataholder.LevelListHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuizListActivity extends ListActivity {

    private TextView mTitleView;
    private Cursor mCursor = null;
    /**
     * Rows in cursor order; list positions index straight into it, which onListItemClick relies
     * on.
     */
    private List<LevelListHolder> LevelList;
    private LevelListItemAdapter mLevelListItemAdapter;
    private LevelDBAdapter mDbHelper ;
    private AdView mAdView;

    /**
     * Only sets the layout and requests a banner ad; filling the list is left to onResume, which
     * also runs on returning from another activity.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Copies each row's Months, Type, Levelscore and LockState columns into a new holder. On an
     * empty result moveToFirst leaves the cursor after the last row, so the loop never runs and
     * LevelList stays empty.
     */
    private void loadQuestionListView() {

        LevelList = new ArrayList<LevelListHolder>();

        mDbHelper = new LevelDBAdapter(this);
        mDbHelper.createDatabase();
        mDbHelper.open();

        mCursor = mDbHelper.getCurrentAffairsMonthsTableCursorData();
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {

            LevelList.add(new LevelListHolder(mCursor.getString(mCursor.getColumnIndex("Months")),
                    mCursor.getInt(mCursor.getColumnIndex("Type")),
                    mCursor.getInt(mCursor.getColumnIndex("Levelscore")),
                    mCursor.getInt(mCursor.getColumnIndex("LockState"))));
            mCursor.moveToNext();
        }

        // Values were copied out as strings and ints, so LevelList stays usable after the cursor
        // closes; the cursor is closed before its database.
        mCursor.close();
        mDbHelper.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadQuestionListView();
        // A new adapter is needed because loadQuestionListView replaced LevelList with a new list
        // object.
        mLevelListItemAdapter = new LevelListItemAdapter(this, LevelList);
        setListAdapter(mLevelListItemAdapter);
        mLevelListItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // LevelList stays null until the next onResume rebuilds it.
        if (LevelList != null) {
            LevelList = null;
        }
        if (mDbHelper != null) {
            mDbHelper = null;
        }
        if (mCursor != null) {
            mCursor = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        LevelListHolder mLevelListInfo = LevelList.get(position);
        Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
        intent.putExtra("LevelListPosition", mLevelListInfo.getLevel());
        intent.putExtra("LevelType", mLevelListInfo.getType());
        // ListCount is how many rows the ListView holds, e.g. 12 for twelve database rows.
        intent.putExtra("ListCount",l.getCount());
        Log.d("Months List View Activity", "LevelListPosition- " + mLevelListInfo.getLevel());

        startActivity(intent);

    }

}
