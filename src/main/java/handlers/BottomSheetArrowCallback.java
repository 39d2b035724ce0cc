/*
 * Turns a bottom sheet's arrow view to 180 degrees while the sheet is expanded and back to 0 in
 * any other state, for either AddNewMap or MapViewActivity.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.AddNewMap;
import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetArrowCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final Activity activity;
    private final int kind;

    public BottomSheetArrowCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // kind 0 must come with an AddNewMap and any other kind with a MapViewActivity, or the
        // cast throws.
        View arrow = kind == 0 ? ((AddNewMap) activity).bottomSheetArrow : ((MapViewActivity) activity).bottomSheetArrow;
        arrow.setRotation(newState == BottomSheetBehavior.STATE_EXPANDED ? 180 : 0);
    }
}
