// Stand-in for RecyclerView's default item animator.
package i1;

import androidx.recyclerview.widget.RecyclerView;

public final class k_2 extends RecyclerView.ItemAnimator {
}
