/*
 * Dialog button handler that only cancels its dialog, so nothing else changes when that button is
 * pressed.
 */
package downloads;

import android.app.Activity;
import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(int kind, Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
