/*
 * Dialog button handler that deletes the maintable row for mapId through the shared writable
 * database, then closes MapViewActivity.
 */
package handlers;

import android.content.DialogInterface;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;

public class RemoveRecordListener implements DialogInterface.OnClickListener {

    private final MapViewActivity activity;
    private final int mapId;

    public RemoveRecordListener(MapViewActivity activity, int mapId) {
        this.activity = activity;
        this.mapId = mapId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no row has that id, nothing is deleted, but the activity still finishes.
        activity.databaseHelper.j.delete("maintable", "_id=?",
                new String[]{String.valueOf(mapId)});
        activity.finish();
    }
}
