/*
 * Hands each WebView download in AddNewMap to the system DownloadManager and stores the returned
 * id in activity.downloadId, which h0_2 later compares with completion broadcasts.
 */
package handlers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.AddNewMap;

public class MapDownloadListener implements DownloadListener {

    private final AddNewMap activity;

    public MapDownloadListener(AddNewMap activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        // For a URL ending in /r/route.pdf with an empty disposition, this gives route.pdf.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                activity.getPackageName() + "/" + fileName);
        // Each new download overwrites downloadId, so only the latest one refreshes the list when
        // it completes.
        activity.downloadId = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
