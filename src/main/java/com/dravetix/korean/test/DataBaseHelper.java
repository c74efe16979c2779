/*
 * Puts the prebuilt topik.sqlite asset into the app's databases directory on first use and opens
 * it. createDatabase checks whether the file exists, lets SQLiteOpenHelper create the directory,
 * then overwrites the file with the asset bytes. openDatabase and close manage an extra direct
 * connection kept in myDataBase.
 */
package com.dravetix.korean.test;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper{ 

	private static String tag = "DataBaseHelper";
	/**
	 * This path is static, so the last constructor call sets it for every instance.
	 */
	private static String DB_PATH = "";
	private static String DB_NAME ="topik.sqlite";
	private SQLiteDatabase myDataBase; 
	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		// From API 17 the data directory comes from ApplicationInfo; older releases use the fixed
		// /data/data/ package layout.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		}
		else
		{
			DB_PATH = "/data/data/" + context.getPackageName() + "/" + "databases/";
		}
		this.myContext = context;
	}	


	private boolean databaseExists() {
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	private void copyDatabase() throws IOException {  
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which stops the loop, and each chunk is at most 1024
		// bytes.
		while ((length = myInput.read(buffer)) > 0){
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void createDatabase() throws IOException {
		if(!databaseExists()) {
			// Opening through the helper creates the databases directory, so the FileOutputStream
			// in copyDatabase can open its target.
			this.getReadableDatabase();
			this.close();
			try {
				copyDatabase();
				Log.e(tag, "createDatabase database created");
			} catch (IOException mIOException) {
				// A file left by a failed copy would pass the existence check on the next start.
				new File(DB_PATH + DB_NAME).delete();
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	public boolean openDatabase() {
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		return myDataBase != null;
	}

	@Override
	public synchronized void close() {
		if(myDataBase != null) myDataBase.close();
		super.close();
	}
	
	/**
	 * Both hooks are empty because the schema and rows come from the copied file at version 1.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) { }
	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
}
