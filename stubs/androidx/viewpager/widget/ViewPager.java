// Stand-in for androidx ViewPager: shows its adapter's current page; a horizontal fling turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final GestureDetector flingDetector;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // The page switches at once on a fling, with none of ViewPager's dragging or
                // scroll animation.
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            removePage();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            showPage(0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        showPage(item);
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(item);
        }
    }

    /**
     * Only the current page is instantiated here, and the previous one is destroyed at once;
     * ViewPager also keeps neighbouring pages, one on each side by default.
     */
    private void showPage(int item) {
        removePage();
        currentItem = item;
        if (adapter.getCount() > 0) {
            currentPage = adapter.instantiateItem(this, item);
        }
    }

    private void removePage() {
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
            currentPage = null;
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = flingDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event) || handled;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
