package com.pelreria.islam.plusplus.Muhasba;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The nightly Muhasba records: one row of date ("d/M/yyyy") and points per day. The First to
 * Seveth getters read the seven most recent records, First being the oldest of them, and give ""
 * where there is no such record.
 */
public class myDbAdapter {
    private final myDbHelper helper;

    public myDbAdapter(Context context) {
        helper = new myDbHelper(context);
    }

    /**
     * Returns the new row id, or -1 when the insert failed.
     */
    public long insertData(String date, String points) {
        ContentValues values = new ContentValues();
        values.put(myDbHelper.DATE, date);
        values.put(myDbHelper.POINTS, points);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            return db.insert(myDbHelper.TABLE_NAME, null, values);
        }
    }

    /**
     * The points recorded for a date (the latest record of that date), or "" when there is none.
     */
    public String getPoints(String date) {
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query(myDbHelper.TABLE_NAME, new String[]{myDbHelper.POINTS},
                myDbHelper.DATE + " = ?", new String[]{date}, null, null, myDbHelper.UID + " DESC", "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    // Column of the n-th (0 = oldest) of the seven most recent records, or "".
    private String recent(int n, String column) {
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query(myDbHelper.TABLE_NAME, new String[]{column},
                null, null, null, null, myDbHelper.UID + " DESC", "7")) {
            return cursor.moveToPosition(cursor.getCount() - 1 - n) ? cursor.getString(0) : "";
        }
    }

    public String getFirstDate() { return recent(0, myDbHelper.DATE); }
    public String getSecondtDate() { return recent(1, myDbHelper.DATE); }
    public String getThirdDate() { return recent(2, myDbHelper.DATE); }
    public String getFourthDate() { return recent(3, myDbHelper.DATE); }
    public String getFifthDate() { return recent(4, myDbHelper.DATE); }
    public String getSixthDate() { return recent(5, myDbHelper.DATE); }
    public String getSevethDate() { return recent(6, myDbHelper.DATE); }

    public String getFirstDay() { return recent(0, myDbHelper.POINTS); }
    public String getSecondDay() { return recent(1, myDbHelper.POINTS); }
    public String getThirdDay() { return recent(2, myDbHelper.POINTS); }
    public String getFourthDay() { return recent(3, myDbHelper.POINTS); }
    public String getFifthDay() { return recent(4, myDbHelper.POINTS); }
    public String getSixthDay() { return recent(5, myDbHelper.POINTS); }
    public String getSevethDay() { return recent(6, myDbHelper.POINTS); }

    static class myDbHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "muhasba.db";
        private static final int DATABASE_VERSION = 1;
        static final String TABLE_NAME = "records";
        static final String UID = "_id";
        static final String DATE = "date";
        static final String POINTS = "points";

        myDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + DATE + " TEXT, " + POINTS + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }
}
