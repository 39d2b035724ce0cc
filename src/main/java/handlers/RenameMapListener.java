/*
 * Dialog button handler that stores the EditText's text as the TITLE of the map at index in
 * MainActivity's list, then reloads the list.
 */
package handlers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.EditText;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MainActivity;

import maps.MapItem;

public class RenameMapListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final EditText editText;
    private final int index;

    public RenameMapListener(MainActivity activity, EditText editText, int index) {
        this.activity = activity;
        this.editText = editText;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentValues values = new ContentValues();
        values.put("TITLE", editText.getText().toString());
        // The index is mapped to the item's database id, so mapList must not have changed since
        // the dialog opened; empty text saves an empty title.
        activity.mapAdapter.database.j.update("maintable", values, "_id=?",
                new String[]{String.valueOf(((MapItem) activity.mapList.get(index)).id)});
        activity.loadMaps();
    }
}
