// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that builds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    /**
     * Builds and binds a row for every item at once and never reuses them; AndroidX RecyclerView
     * creates rows only as its layout manager lays them out, and recycles them.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        adapter.a.view = this;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public final Observer a = new Observer();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final class Observer {

            RecyclerView view;

            public final void b() {
                if (view != null) {
                    view.setAdapter(Adapter.this);
                }
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class ItemAnimator {
    }
}
