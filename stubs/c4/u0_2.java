// Stand-in for the ad consent service's consent information: consent is never required.
package c4;

import v1.l_2;

public final class u0_2 {

    public final l_2 b = new l_2();
    public final Object c = new Object();
    public boolean d;

    public final boolean a() {
        return d;
    }
}
