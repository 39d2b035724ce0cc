// Stand-in for AppCompat's drawer toggle delegate over the framework ActionBar.
package f;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Reads and sets the framework ActionBar's home-as-up indicator.
 */
public final class c_2 {

    private final ActionBar bar;

    c_2(ActionBar bar) {
        this.bar = bar;
    }

    public final boolean k() {
        return (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public final void f(Drawable indicator, int contentDescription) {
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(contentDescription);
    }
}
