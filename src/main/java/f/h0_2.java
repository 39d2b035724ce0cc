/*
 * Receiver for download completion broadcasts that refreshes AddNewMap's downloaded-file list only
 * for the download whose id MapDownloadListener stored.
 */
package f;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.AddNewMap;

public final class h0_2 extends BroadcastReceiver {

    private final AddNewMap activity;

    public h0_2(int kind, AddNewMap activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the id extra yields -1, which matches only if downloadId is also -1.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == activity.downloadId) {
            activity.loadDownloadedFiles();
        }
    }
}
