/*
 * Reads puzzle rows from the game_db table of a SQLite database managed by DataBaseHelper and maps
 * them into Imagedetails objects. Callers first run createDatabase, then open, which stores the
 * readable database in mDb. Every query method uses mDb, so calling one before open throws a
 * NullPointerException. Queries pass the level or problem number as a bound string parameter, and
 * close releases the database through the helper.
 */
package weltarix.fourpicsoneword2;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestAdapter {

	/**
	 * Tag on every log line written by this class.
	 */
	protected static final String TAG = "DataAdapter";

	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;

	public TestAdapter(Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext);

	}

	/**
	 * An IOException from the helper is logged and turned into an Error, not a SQLException.
	 * Returning this allows chaining, as in new TestAdapter(ctx).createDatabase().open().
	 */
	public TestAdapter createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	/**
	 * Any SQLException is logged and rethrown unchanged, so mDb stays unset when opening fails.
	 */
	public TestAdapter open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	
	
	
	
	
	/**
	 * Returns one new Imagedetails per row with the given level, in cursor order. When no row
	 * matches, the list is empty rather than null.
	 */
	public List<Imagedetails> getallinfo(String leveli)
	{
		List<Imagedetails> grouplist = new ArrayList<Imagedetails>();


		String selectQuery = "SELECT * FROM game_db WHERE level = ?";

		Cursor cursor = mDb.rawQuery(selectQuery, new String[] { leveli });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {  
			do {
				Imagedetails grp = new Imagedetails();
				grp.setimg1(cursor.getString(cursor.getColumnIndex("img1"))); 
				grp.setimg2(cursor.getString(cursor.getColumnIndex("img2")));
				grp.setimg3(cursor.getString(cursor.getColumnIndex("img3")));
				grp.setimg4(cursor.getString(cursor.getColumnIndex("img4")));
				grp.sethint1(cursor.getString(cursor.getColumnIndex("hint1")));
				grp.sethint2(cursor.getString(cursor.getColumnIndex("hint2")));
				grp.sethint3(cursor.getString(cursor.getColumnIndex("hint3")));
				grp.setproblem(cursor.getString(cursor.getColumnIndex("prob_no")));
				grp.setanswer(cursor.getString(cursor.getColumnIndex("ans")));
				grouplist.add(grp); 
			} while (cursor.moveToNext());
		}

		cursor.close();

		return grouplist; 
	}
	
	/**
	 * Copies each matching row into the same object, so with several matches the last row's values
	 * win. With no match it returns an Imagedetails with nothing set. Unlike getallinfo, it never
	 * sets the problem number on the result.
	 */
	public Imagedetails getProbDetails(String problemnumber)
	{
		Imagedetails grp = new Imagedetails();

		String selectQuery = "SELECT * FROM game_db WHERE prob_no = ?";

		Cursor cursor = mDb.rawQuery(selectQuery, new String[] { problemnumber });

		if (cursor.moveToFirst()) { 
			do {
				grp.setimg1(cursor.getString(cursor.getColumnIndex("img1"))); 
				grp.setimg2(cursor.getString(cursor.getColumnIndex("img2")));
				grp.setimg3(cursor.getString(cursor.getColumnIndex("img3")));
				grp.setimg4(cursor.getString(cursor.getColumnIndex("img4")));
				grp.sethint1(cursor.getString(cursor.getColumnIndex("hint1")));
				grp.sethint2(cursor.getString(cursor.getColumnIndex("hint2")));
				grp.sethint3(cursor.getString(cursor.getColumnIndex("hint3")));
				grp.setanswer(cursor.getString(cursor.getColumnIndex("ans")));

			} while (cursor.moveToNext());
		}

		cursor.close();

		return grp; 
	}


	/**
	 * Gives the row count for the level.
	 */
	public int numberofproblem(String level)
	{
		// Fetches every matching row and takes the cursor's row count, so the result is the number
		// of puzzles stored for that level.
		String selectQuery = "SELECT * FROM game_db WHERE level = ?";

		Cursor cursor = mDb.rawQuery(selectQuery, new String[] { level });
		int count = cursor.getCount();
		cursor.close();

		return count;

	}

	/**
	 * Counts distinct levels.
	 */
	public int numberlevel()
	{
		// Counts distinct level values; rows at levels 1, 1 and 2, for example, give 2.
		String selectQuery = "SELECT distinct level FROm game_db";
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

	
	/**
	 * Same row-to-Imagedetails mapping as getallinfo, applied to every row of game_db with no
	 * level filter.
	 */
	public List<Imagedetails> getall()
	{
		List<Imagedetails> grouplist = new ArrayList<Imagedetails>();
		// select query
		String selectQuery = "SELECT * FROM game_db";
		// Cursor to point to rows
		Cursor cursor = mDb.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {  
			do {
				Imagedetails grp = new Imagedetails();
				grp.setimg1(cursor.getString(cursor.getColumnIndex("img1"))); 
				grp.setimg2(cursor.getString(cursor.getColumnIndex("img2")));
				grp.setimg3(cursor.getString(cursor.getColumnIndex("img3")));
				grp.setimg4(cursor.getString(cursor.getColumnIndex("img4")));
				grp.sethint1(cursor.getString(cursor.getColumnIndex("hint1")));
				grp.sethint2(cursor.getString(cursor.getColumnIndex("hint2")));
				grp.sethint3(cursor.getString(cursor.getColumnIndex("hint3")));
				grp.setproblem(cursor.getString(cursor.getColumnIndex("prob_no")));
				grp.setanswer(cursor.getString(cursor.getColumnIndex("ans")));
				grouplist.add(grp); 
			} while (cursor.moveToNext());
		}

		cursor.close();

		return grouplist; 
	}



}
