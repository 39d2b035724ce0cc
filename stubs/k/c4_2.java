// Stand-in for AppCompat's toolbar wrapper: keeps the display options of the framework ActionBar.
package k;

import android.app.ActionBar;

public final class c4_2 {

    public int b;
    private final ActionBar bar;

    public c4_2(ActionBar bar) {
        this.bar = bar;
        this.b = bar.getDisplayOptions();
    }

    public final void a(int options) {
        b = options;
        bar.setDisplayOptions(options);
    }
}
