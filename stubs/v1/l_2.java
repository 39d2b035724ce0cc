// Stand-in for the ad consent service's request runner: its executor runs on the main thread.
package v1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class l_2 {

    public final Object e = (Executor) new Handler(Looper.getMainLooper())::post;
}
