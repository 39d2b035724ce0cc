/*
 * Writes a debug log line under tag Ads once Mobile Ads initialisation completes.
 */
package handlers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class AdsInitListener implements MobileAds.InitializationListener {

    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Ads initialised");
    }
}
