/*
 * Text watcher on MapViewActivity's note field that writes the whole note to the NOTE column of
 * the open map's row after every edit; the other two callbacks do nothing.
 */
package k;

import android.content.ContentValues;
import android.text.Editable;
import android.text.TextWatcher;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;

public final class d3_2 implements TextWatcher {

    private final MapViewActivity activity;

    public d3_2(int kind, MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable note) {
        ContentValues values = new ContentValues();
        values.put("NOTE", note.toString());
        // There is one update per change, keyed by activity.mapId; an emptied field stores an
        // empty string rather than null.
        activity.databaseHelper.j.update("maintable", values, "_id=?",
                new String[]{String.valueOf(activity.mapId)});
    }
}
