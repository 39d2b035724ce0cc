/*
 * Click handler for MapViewActivity: kind 0 opens the app share chooser through u_2.t, and any
 * other kind toggles the bottom sheet.
 */
package handlers;

import android.view.View;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import x5.u_2;

public class MapViewClickListener implements View.OnClickListener {

    private final MapViewActivity activity;
    private final int kind;

    public MapViewClickListener(MapViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            u_2.t(activity);
        } else {
            BottomSheetBehavior sheet = activity.bottomSheetBehavior;
            // Any state other than expanded, such as collapsed or hidden, leads to expanded, so
            // one click opens a closed sheet.
            sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
