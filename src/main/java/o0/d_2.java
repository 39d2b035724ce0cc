/*
 * Consent success handler that calls MainActivity.initAds only when consentInfo.a() returns true.
 */
package o0;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MainActivity;

import e2.n_2;

public final class d_2 implements n_2.Success {

    private final MainActivity activity;

    public d_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInfo.a()) {
            activity.initAds();
        }
    }
}
