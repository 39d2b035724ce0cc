// Stand-in for the ad service's initialisation (ads are not rebuilt): completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public static void a(Context context, InitializationListener listener) {
        listener.onInitializationComplete();
    }
}
