/*
 * Hides the loading label that PageChromeClient fills in once a page finishes, using kind in the
 * same way to pick AddNewMap's or MapViewActivity's label.
 */
package handlers;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageWebViewClient extends WebViewClient {

    private final int kind;
    private final Activity activity;

    public PageWebViewClient(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        PageChromeClient.loadingText(activity, kind).setVisibility(View.GONE);
    }
}
