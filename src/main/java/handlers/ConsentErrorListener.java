/*
 * Logs a warning with the error text when a consent information update fails.
 */
package handlers;

import android.util.Log;

import e2.n_2;

public class ConsentErrorListener implements n_2.Failure {

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        Log.w("Consent", "Consent information update failed: " + error);
    }
}
