/*
 * One click handler for AddNewMap's controls, with kind choosing the action. 0 opens the current
 * page URL in an outside viewer, 1 saves that page as a map and closes, 2 toggles the bottom
 * sheet, 3 steps the WebView back, and any other value steps it forward.
 */
package handlers;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.AddNewMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AddNewMapClickListener implements View.OnClickListener {

    private final AddNewMap activity;
    private final int kind;

    public AddNewMapClickListener(AddNewMap activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.webView.getUrl())));
                break;
            case 1:
                ContentValues values = new ContentValues();
                // The page URL itself is stored as the file name, so the map entry points at the
                // web address.
                values.put("FILE_NAME", activity.webView.getUrl());
                values.put("TITLE", activity.webView.getTitle());
                // Dividing milliseconds by 1000 gives seconds, the unit the other rows use; for
                // example, 5500 ms stores 5.
                values.put("DATETIMEINT", System.currentTimeMillis() / 1000L);
                activity.databaseHelper.j.insert("maintable", null, values);
                activity.finish();
                break;
            case 2:
                BottomSheetBehavior sheet = activity.bottomSheetBehavior;
                sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 3:
                activity.webView.goBack();
                break;
            default:
                activity.webView.goForward();
        }
    }
}
