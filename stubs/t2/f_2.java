// Stand-in for the ad service's ad request.
package t2;

public final class f_2 {

    public f_2(e2.f_2 builder) {
    }
}
