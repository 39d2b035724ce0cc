/*
 * Shows WebView load progress as text such as Loading 40% in the hosting activity's loading label.
 */
package handlers;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.AddNewMap;
import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;

public class PageChromeClient extends WebChromeClient {

    private final Activity activity;
    private final int kind;

    public PageChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * PageWebViewClient shares this lookup, so both resolve the same label; kind 0 needs an
     * AddNewMap and anything else a MapViewActivity.
     */
    static TextView loadingText(Activity activity, int kind) {
        return kind == 0 ? ((AddNewMap) activity).loadingText : ((MapViewActivity) activity).pageLoadingText;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        TextView text = loadingText(activity, kind);
        // The label is made visible again on each update because PageWebViewClient hides it when a
        // page finishes.
        text.setVisibility(View.VISIBLE);
        text.setText("Loading " + newProgress + "%");
    }
}
