// Stand-in for the ad consent service's info request: consent is never required, so it always succeeds.
package e2;

import android.app.Activity;

import e5.b_2;

import v1.l_2;

public final class n_2 implements Runnable {

    public interface Success {
        void onConsentInfoUpdateSuccess();
    }

    public interface Failure {
        void onConsentInfoUpdateFailure(String error);
    }

    private final Success success;

    public n_2(l_2 runner, Activity activity, b_2 params, Success success, Failure failure) {
        this.success = success;
    }

    @Override
    public final void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
