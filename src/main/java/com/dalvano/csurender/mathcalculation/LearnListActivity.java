/*
 * Shows the continent list screen. onCreate reads every row of the continent table through
 * LevelDBAdapter into LearnListHolder objects, loads a banner ad, then gives the list to
 * LearnListItemAdapter. The database is opened, read and closed inside one call, so the adapter
 * gets only copied values and never an open cursor.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvano.csurender.adapter.LearnListItemAdapter;
import com.dalvano.csurender.adapter.LevelDBAdapter;
import com.dalvano.csurender.dataholder.LearnListHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class LearnListActivity extends ListActivity {

	private Cursor mCursor = null;
	private TextView mTitleView;
	private LevelDBAdapter mDbHelper;
	private List<LearnListHolder> LevelList;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_list);
		
		// Must run before setListAdapter because it creates LevelList; the adapter would otherwise
		// receive null.
		loadQuestionListView();
		
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		setListAdapter(new LearnListItemAdapter(this, LevelList));
	}
	
	private void loadQuestionListView(){
		LevelList = new ArrayList<LearnListHolder>();
		mDbHelper = new LevelDBAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		mCursor = mDbHelper.getContinentTableCursorData();
		
		// On an empty cursor isAfterLast is already true here, so the loop is skipped and the list
		// stays empty.
		mCursor.moveToFirst();
		
		while (mCursor.isAfterLast() == false) {
			LearnListHolder levelObj = new LearnListHolder();
			// getColumnIndex returns -1 when a column is missing, and the read would then fail, so
			// these column names must match the table.
			levelObj.setLevel(mCursor.getString(mCursor.getColumnIndex("Continentname")));
			levelObj.setContinentType(mCursor.getInt(mCursor.getColumnIndex("Continenttype")));
			levelObj.setNumberOfQuestions(mCursor.getInt(mCursor.getColumnIndex("QuestionCount")));
			LevelList.add(levelObj);
			mCursor.moveToNext();
		}
	
			
		// Both are closed only after all rows have been copied into LevelList.
		mCursor.close();
		mDbHelper.close();
		
	}
	
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
