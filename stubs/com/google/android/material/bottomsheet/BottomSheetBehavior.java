// Stand-in for Material's BottomSheetBehavior: collapsed shows only the sheet's first child.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps itself in the sheet's view tag and, on every setState, hides all children but the first
 * unless expanded, then calls callbacks at once, even for an unchanged state, unlike Material,
 * which returns early on one.
 */
public class BottomSheetBehavior {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    public final ArrayList<BottomSheetCallback> T = new ArrayList<>();
    private final ViewGroup sheet;
    private int state;

    private BottomSheetBehavior(ViewGroup sheet) {
        this.sheet = sheet;
        setState(STATE_COLLAPSED);
    }

    public static BottomSheetBehavior v(View sheet) {
        if (!(sheet.getTag() instanceof BottomSheetBehavior)) {
            sheet.setTag(new BottomSheetBehavior((ViewGroup) sheet));
        }
        return (BottomSheetBehavior) sheet.getTag();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        for (int i = 1; i < sheet.getChildCount(); i++) {
            sheet.getChildAt(i).setVisibility(state == STATE_EXPANDED ? View.VISIBLE : View.GONE);
        }
        for (BottomSheetCallback callback : T) {
            callback.onStateChanged(sheet, state);
        }
    }

    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}
