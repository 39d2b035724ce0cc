// Stand-in for the ad consent service's form: none is ever required, so none is shown.
package c4;

import android.app.Activity;

public final class b0_2 {

    public static void a(Activity activity) {
    }
}
