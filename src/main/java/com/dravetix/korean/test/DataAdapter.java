/*
 * Serves the quiz its questions from the bundled SQLite file. The caller runs createDatabase, then
 * openDatabase, then getQuestions, then closeDatabase, which is the order TopikActivity uses.
 * getQuestions turns each row of the topikread table into a Question.
 */
package com.dravetix.korean.test;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {

	private final Context context;
	private DataBaseHelper dbHelper;
	private SQLiteDatabase database;

	public DataAdapter(Context context) {
		this.context = context;
		dbHelper  = new DataBaseHelper(context);
	}

	/**
	 * A failed copy is rethrown as an unchecked Error, so callers are not made to catch it.
	 */
	public DataAdapter createDatabase() {
		try {
			dbHelper.createDatabase();
		} catch (IOException mIOException) {
			Log.e("DataAdapter", mIOException.toString()+ "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public DataAdapter openDatabase() {
		try {
			dbHelper.openDatabase();
			// The direct connection is closed again, and queries use the handle from
			// getReadableDatabase kept in database.
			dbHelper.close();
			database = dbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void closeDatabase() {
		dbHelper.close();
	}

	public ArrayList getQuestions(){
		ArrayList questions = new ArrayList();  
		try{
			// The column indexes 0 to 6 read below follow the order of this projection.
			Cursor c = database.query("topikread", new String [] {"_id", "question", "answer1", "answer2", "answer3", "answer4", "final_answer"}, "_id", null, null, null, null);
			if (c.moveToFirst()) {
				do {
					Question q = new Question(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6));
					questions.add(q);
				} while (c.moveToNext());
			}
			c.close();
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "getQuestions >>"+ mSQLException.toString());
			throw mSQLException;
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return questions;
	}
}
