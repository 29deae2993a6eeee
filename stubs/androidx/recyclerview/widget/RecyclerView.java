// Stand-in for androidx RecyclerView: lays out one holder per adapter item, in a scrolling row or column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private FrameLayout scroller;
    private LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** A layout hint of the real list; every item is laid out here anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        populate();
    }

    /** Brings the item at position into view. */
    public void smoothScrollToPosition(int position) {
        View item = list == null ? null : list.getChildAt(position);
        if (item == null) {
            return;
        }
        if (scroller instanceof HorizontalScrollView) {
            ((HorizontalScrollView) scroller).smoothScrollTo(item.getLeft(), 0);
        } else {
            ((ScrollView) scroller).smoothScrollTo(0, item.getTop());
        }
    }

    /** Makes and binds one holder per item, once both an adapter and a layout manager are set. */
    private void populate() {
        removeAllViews();
        list = null;
        scroller = null;
        // Only a LinearLayoutManager lays anything out here; with any other layout manager the
        // list stays empty, where RecyclerView would lay the items out with that manager.
        if (adapter == null || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        boolean horizontal = ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        Context context = getContext();
        scroller = horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(list, new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        State state = new State();
        // Unlike RecyclerView, which creates and recycles holders only for the items in view,
        // every item gets its own holder here, and onCreateViewHolder is always given view type 0.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            View item = holder.itemView;
            ViewGroup.LayoutParams given = item.getLayoutParams();
            LinearLayout.LayoutParams params = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : given != null ? new LinearLayout.LayoutParams(given)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            list.addView(item, params);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect outRect = new Rect();
                decoration.getItemOffsets(outRect, item, this, state);
                offsets.left += outRect.left;
                offsets.top += outRect.top;
                offsets.right += outRect.right;
                offsets.bottom += outRect.bottom;
            }
            // Decoration offsets are added to the item's margins here, whereas RecyclerView keeps
            // them as separate insets outside the item's layout params.
            params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                    params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}
