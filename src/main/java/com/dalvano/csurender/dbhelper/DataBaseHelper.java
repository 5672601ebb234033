package com.dalvano.csurender.dbhelper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "countrycapital.db";
	// Schema and data of the app's database, run once when the database is first made.
	private static final String DB_SCRIPT = "countrycapital.sql";

	private final Context mContext;
	private String mScript;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		mContext = context;
	}

	/**
	 * Makes the database from the script in assets the first time; afterwards it is left as it is,
	 * so that the saved scores stay.
	 */
	public void createDataBase() throws IOException {
		if (mContext.getDatabasePath(DB_NAME).exists()) {
			return;
		}
		InputStream in = mContext.getAssets().open(DB_SCRIPT);
		try {
			mScript = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
		getWritableDatabase();
	}

	public void openDataBase() throws SQLException {
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String statement : mScript.split(";\n")) {
			if (statement.trim().length() > 0) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
