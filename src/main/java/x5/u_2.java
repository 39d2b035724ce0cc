/*
 * Opens a share chooser carrying a plain-text Play Store link built from the running app's package
 * name.
 */
package x5;

import android.app.Activity;
import android.content.Intent;

public final class u_2 {

    public static void t(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share this app"));
    }
}
