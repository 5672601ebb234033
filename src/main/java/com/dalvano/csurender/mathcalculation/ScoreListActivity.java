/*
 * Shows a read-only list of score rows built from the same cursor query as the level list.
 * onCreate fills LevelList once through loadQuestionListView and then binds a ScoreListItemAdapter
 * to it, so the shown scores are those read when the screen was created.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvano.csurender.adapter.LevelDBAdapter;
import com.dalvano.csurender.adapter.ScoreListItemAdapter;
import com.dalvano.csurender.dataholder.ScoreListHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ScoreListActivity extends ListActivity {

    private TextView mTitleView;
    private Cursor mCursor = null;
    private List<ScoreListHolder> LevelList;
    private LevelDBAdapter mDbHelper ;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_list);
        // Runs first so the list handed to the adapter below is already filled.
        loadQuestionListView();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        setListAdapter(new ScoreListItemAdapter(this, LevelList));
    }

    /**
     * Turns every row into a ScoreListHolder; an empty result leaves the list empty since the
     * cursor starts after its last row.
     */
    private void loadQuestionListView() {

        LevelList = new ArrayList<ScoreListHolder>();

        mDbHelper = new LevelDBAdapter(this);
        mDbHelper.createDatabase();
        mDbHelper.open();

        mCursor = mDbHelper.getCurrentAffairsMonthsTableCursorData();
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {

            LevelList.add(new ScoreListHolder(mCursor.getString(mCursor.getColumnIndex("Months")),
                    mCursor.getInt(mCursor.getColumnIndex("Type")),
                    mCursor.getInt(mCursor.getColumnIndex("Levelscore")),
                    mCursor.getInt(mCursor.getColumnIndex("LockState"))));
            mCursor.moveToNext();
        }

        // Row values were already copied into holders, so the list no longer depends on the closed
        // cursor.
        mCursor.close();
        mDbHelper.close();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
