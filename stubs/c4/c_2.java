// Stand-in for the ad consent service's entry point (consent is not rebuilt): one holder per process.
package c4;

import android.content.Context;

public final class c_2 {

    private static c_2 instance;
    public final c_2 h = this;
    private final u0_2 consentInformation = new u0_2();

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public final Object h() {
        return consentInformation;
    }
}
