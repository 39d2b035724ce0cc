/*
 * Opens the app's SQLite file maps.db at version 1. When the file is first created, it builds
 * maintable and seeds it with one sample PDF entry.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MapDatabaseHelper extends SQLiteOpenHelper {

    public MapDatabaseHelper(Context context) {
        super(context, "maps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the map id that screens pass to each other, and DATETIMEINT holds seconds that
        // decide the list order.
        db.execSQL("CREATE TABLE maintable (_id INTEGER PRIMARY KEY AUTOINCREMENT, FILE_NAME TEXT, TITLE TEXT,"
                + " MAPICON TEXT, COLORID INTEGER, DATETIMEINT INTEGER, NOTE TEXT)");
        ContentValues values = new ContentValues();
        values.put("FILE_NAME", "sample_route_map.pdf");
        values.put("TITLE", "Sample route map");
        values.put("MAPICON", "");
        // Time 0 puts the sample row behind any row stamped with a real time; COLORID is left
        // null.
        values.put("DATETIMEINT", 0L);
        values.put("NOTE", "");
        db.insert("maintable", null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
