// Stand-in for Material TabLayout: a row with one dot tab per ViewPager page; tells selectedListeners of selection.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** One tab per page of the pager's adapter; a selected tab turns the pager and a turned page selects its tab. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Each tab shows only a dot, and tabs are added on every call without clearing earlier
        // ones, unlike Material, which removes old tabs first and labels each tab with the
        // adapter's page title; a null pager or adapter throws here.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(this, i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        pager.addOnPageChangeListener(position -> {
            if (tabs.get(position) != selectedTab) {
                selectTab(tabs.get(position));
            }
        });
        if (!tabs.isEmpty()) {
            selectTab(tabs.get(pager.getCurrentItem()));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    @SuppressWarnings("unchecked")
    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        ArrayList<BaseOnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        if (previous == tab) {
            for (BaseOnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.update();
            for (BaseOnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(previous);
            }
        }
        tab.update();
        viewPager.setCurrentItem(tab.position);
        for (BaseOnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab);
        }
    }

    public static class Tab {
        final TabLayout parent;
        final int position;
        final TextView view;

        Tab(TabLayout parent, int position) {
            this.parent = parent;
            this.position = position;
            view = new TextView(parent.getContext());
            view.setText("\u25CF");
            int pad = (int) (6 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> select());
            update();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        /** The selected tab's dot is solid, the others faded. */
        void update() {
            boolean selected = parent.selectedTab == this;
            view.setSelected(selected);
            view.setAlpha(selected ? 1f : 0.4f);
        }
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
