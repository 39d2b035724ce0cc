// Stand-in for AppCompat's activity base: a framework Activity whose m() gives its action bar.
package f;

import android.app.Activity;

public class r_2 extends Activity {

    private b1_2 actionBar;

    public final b1_2 m() {
        if (actionBar == null) {
            actionBar = new b1_2(getActionBar());
        }
        return actionBar;
    }
}
