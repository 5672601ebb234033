/*
 * Wraps a prepackaged SQLite database reached through DataBaseHelper. Callers run createDatabase
 * and then open, which sets the shared mDb handle that every query method reads from. The query
 * methods read question rows by Type or leveltype, all month/score rows and all continent rows,
 * and return cursors already moved onto their first row. updateRow stores a level's score and may
 * unlock the following level by comparing the score against a fixed threshold.
 */
package com.dalvano.csurender.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalvano.csurender.dbhelper.DataBaseHelper;

import java.io.IOException;

public class LevelDBAdapter
{
    protected static final String TAG = "LevelDBAdapter";

    private DataBaseHelper mDbHelper;
    /**
     * Shared handle for all query methods: open sets it readable, and updateRow replaces it with a
     * writable one.
     */
    private SQLiteDatabase mDb;
	private String TABLE_NAME = "CurrentAffairs";
	private String TABLE_NAME_SCORE = "CurrentAffairsMonths";
	private String TABLE_NAME_CONTINENT = "continent";
    


    private final Context mContext;

    public LevelDBAdapter(Context context) {
    	
        this.mContext = context;
        mDbHelper = new DataBaseHelper(mContext);
    }

    /**
     * An IOException is logged and rethrown as an Error, which a catch (Exception) block in the
     * caller will not intercept.
     */
    public LevelDBAdapter createDatabase() throws SQLException 
    {
        try 
        {
            mDbHelper.createDataBase();
        }
        catch (IOException mIOException) 
        {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public LevelDBAdapter open() throws SQLException 
    {
        try {
            mDbHelper.openDataBase();
            // The helper is closed right after openDataBase, so the handle kept in mDb comes from
            // getReadableDatabase on the next line.
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e(TAG, "open >>"+ mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }
    
    /**
     * Writes levelScore to the row whose Type equals i, then sets LockState 1 on row Type i+1 if
     * the score beats that row's threshold. For example, i=1 with score 800 stores 800 on Type 1,
     * then Type 2's threshold of 700 is passed, so Type 2 gets LockState 1.
     */
    public void updateRow(int i, int levelScore) {
    	try
    	{
			mDbHelper.openDataBase();
			mDb = mDbHelper.getWritableDatabase();
    		
    		ContentValues mValue = new ContentValues();
    		mValue.put("Levelscore", levelScore);
    		int mRowAffectedForScore = mDb.update(TABLE_NAME_SCORE, mValue, "Type=" +i , null);
    		// The same ContentValues object is reused for the lock write, so the score entry must
    		// be cleared first.
    		mValue.clear();
    		// From here i names the next level, so both the switch and the second update target
    		// Type i+1.
    		++i;
    		switch(i) {
    			case 2:
    			{
    				if(levelScore>700) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 3:
    			{
    				if(levelScore>1000) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 4:
    			{
    				if(levelScore>1300) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 5:
    			{
    				if(levelScore>1600) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 6:
    			{
    				if(levelScore>1900) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 7:
    			{
    				if(levelScore>2200) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 8:
    			{
    				if(levelScore>2500) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 9:
    			{
    				if(levelScore>2800) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    			case 10:
    			{
    				if(levelScore>3000) {
    					mValue.put("LockState", 1);
    				}
    			}
    				break;
    		}
    	
    		// If no threshold is passed, or i+1 falls outside 2 to 10, mValue is empty.
    		// SQLiteDatabase.update rejects empty values with an exception, which lands in the
    		// catch below after the score write has already been made.
    		int mRowAffectedForLock = mDb.update(TABLE_NAME_SCORE, mValue, "Type=" +i , null);
    		Log.d(TAG, "mRowAffectedForLock  "+mRowAffectedForLock + " mRowAffectedForScore " +mRowAffectedForScore );
			this.close();
			mDb.close();
    	}catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    	finally
    	{
    		this.close();
    	}
    }
    
    
    

    public void close() 
    {
    	mDbHelper.close();
    }
    
    public Cursor getContinentQuestionsCursorData(int positionClicked)
    {
        try
        {
            // Position 0 matches Type 1, because the clicked position is shifted by one.
            String sql ="SELECT * FROM "+ TABLE_NAME +" WHERE "+"Type" +" ==";
          	sql = sql + (positionClicked+1);
            Cursor mCur = mDb.rawQuery(sql, null);
            if (mCur!=null)
            {
                // The cursor is left on its first row, so the caller can read it without calling
                // moveToFirst; the same step is done in each query below.
                mCur.moveToNext();
            }
            return mCur;
        }
        catch (SQLException mSQLException)
        {
            Log.e(TAG, "getTestData >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }
    
    
    public Cursor getCurrentAffairsTableCursorData(int positionClicked)
    {
        try
        {
            // Unlike the Type query above, leveltype is compared with positionClicked without any
            // offset.
            String sql ="SELECT * FROM "+ TABLE_NAME +" WHERE "+"leveltype" +" == ";
          	sql = sql + positionClicked;
            Cursor mCur = mDb.rawQuery(sql, null);
            if (mCur!=null)
            {
                mCur.moveToNext();
            }
            return mCur;
        }
        catch (SQLException mSQLException)
        {
            Log.e(TAG, "getTestData >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }

    public Cursor getCurrentAffairsMonthsTableCursorData()
    {
        try
        {
            // Reads every row of the months table, the same table whose Levelscore and LockState
            // columns updateRow writes.
            String sql ="SELECT * FROM "+ TABLE_NAME_SCORE;
            Cursor mCur = mDb.rawQuery(sql, null);
            if (mCur!=null)
            {
                mCur.moveToNext();
            }
            return mCur;
        }
        catch (SQLException mSQLException)
        {
            Log.e(TAG, "getTestData >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }    
    
    public Cursor getContinentTableCursorData()
    {
        try
        {
            String sql ="SELECT * FROM "+ TABLE_NAME_CONTINENT;
            Cursor mCur = mDb.rawQuery(sql, null);
            if (mCur!=null)
            {
                mCur.moveToNext();
            }
            return mCur;
        }
        catch (SQLException mSQLException)
        {
            Log.e(TAG, "getTestData >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }
    
}
