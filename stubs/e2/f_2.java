// Stand-in for the ad service's request builder.
package e2;

public final class f_2 {

    public f_2(int kind) {
    }
}
