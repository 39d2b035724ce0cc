// Stand-in for AppCompat's ActionBarDrawerToggle: the home button opens and closes the start drawer.
package f;

import android.app.Activity;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Slide offset 0.5 becomes RotateDrawable level 5000, turning the indicator halfway to 90 degrees;
 * b() flips the start drawer.
 */
public final class g_2 implements DrawerLayout.DrawerListener {

    public final c_2 a;
    public final DrawerLayout b;
    public final RotateDrawable c = new RotateDrawable();
    public int d;
    public int e;
    public boolean f;

    public g_2(Activity activity, DrawerLayout drawerLayout) {
        a = new c_2(activity.getActionBar());
        b = drawerLayout;
        c.setDrawable(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        c.setToDegrees(90);
    }

    public final void a(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    public final void b() {
        View drawer = b.e(Gravity.START);
        if (drawer != null) {
            b.setDrawerOpen(drawer, !DrawerLayout.n(drawer));
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        a(slideOffset);
    }
}
