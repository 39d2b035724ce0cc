// Stand-in for the PDF viewer's scroll handle: the plain view has nothing to scroll.
package q2;

import android.content.Context;

public final class a_2 {

    public a_2(Context context) {
    }
}
