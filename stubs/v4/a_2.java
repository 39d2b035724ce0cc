// Stand-in for Material's NavigationView item-selected listener.
package v4;

import android.view.MenuItem;

public interface a_2 {

    boolean onNavigationItemSelected(MenuItem item);
}
