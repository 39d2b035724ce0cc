// Stand-in for the ad consent service's request parameters.
package e5;

public final class b_2 {

    public boolean a;
    public Object b;
    public Object c;
}
