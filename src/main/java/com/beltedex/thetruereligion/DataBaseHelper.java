/*
 * Gives read-only SQL access to a SQLite database that ships in the assets. createDataBase copies
 * the asset into the app's database directory once, open opens that copy read-only, exe_SQL runs
 * raw queries on it and close releases it. The calls must come in that order: exe_SQL and close
 * use the handle that open sets, and they throw NullPointerException if open has not run.
 */
package com.beltedex.thetruereligion;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the tafseer database that ships in the app's assets. TheHolyQuranSerList builds it before
 * the activity has a context, so the constructor only keeps the context.
 */
public class DataBaseHelper {
	private static final String DB_NAME = "quran.db";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		this.myContext = context;
	}

	// Copies the database from the assets on first use. Later calls find the copy and do nothing.
	// The copy is written beside it first, so a failed copy is never taken for a finished one.
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		// The databases directory can be absent on a fresh install, and FileOutputStream fails
		// when the parent folder is missing.
		dbFile.getParentFile().mkdirs();
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		File copy = new File(dbFile.getPath() + ".copy");
		OutputStream myOutput = new FileOutputStream(copy);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.close();
		myInput.close();
		// If the rename fails, dbFile still does not exist, so the next call copies again and
		// overwrites the leftover .copy file.
		if (!copy.renameTo(dbFile)) {
			throw new IOException("Cannot create " + dbFile);
		}
	}

	public void open() {
		// The path is the same one createDataBase copied to; OPEN_READONLY means nothing is ever
		// written back through this class.
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
	}

	public Cursor exe_SQL(String sql) {
		return myDataBase.rawQuery(sql, null);
	}

	public void close() {
		myDataBase.close();
	}
}
