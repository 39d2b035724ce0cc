/*
 * Keeps the helper's writable database in j once H runs; the adapters and listeners write through
 * j, so j is null until H has been called.
 */
package androidx.activity.result;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.MapDatabaseHelper;

public final class c_2 extends MapDatabaseHelper {

    public SQLiteDatabase j;

    public c_2(Context context) {
        super(context);
    }

    public final void H() {
        j = getWritableDatabase();
    }
}
