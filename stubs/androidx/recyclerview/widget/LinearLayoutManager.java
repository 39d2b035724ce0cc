// Stand-in for AndroidX LinearLayoutManager: RecyclerView's rows are always vertical here.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    /**
     * Orientation is ignored here; AndroidX LinearLayoutManager honours it.
     */
    public LinearLayoutManager(int orientation) {
    }
}
