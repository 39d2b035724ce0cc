// Stand-in for AppCompat's action bar: wraps the framework ActionBar.
package f;

import android.app.ActionBar;

import k.c4_2;

public final class b1_2 {

    public boolean t;
    public Object i;
    public boolean l;
    final ActionBar bar;

    b1_2(ActionBar bar) {
        this.bar = bar;
        this.i = new c4_2(bar);
    }

    public final void U(boolean fromSystem) {
        if (t) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
