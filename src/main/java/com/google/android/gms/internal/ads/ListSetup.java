package com.google.android.gms.internal.ads;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The steps that set up the paywalls' drink lists. */
public final class ListSetup {
    /** Marks the list as fixed in size and returns display metrics for the caller to fill. */
    public static DisplayMetrics setFixedSizeAndGetMetrics(RecyclerView recyclerView, boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
        return new DisplayMetrics();
    }

    /** Spaces the items by spacing pixels: after each item, to the right in a HORIZONTAL list (a row), below in a VERTICAL one (a column). */
    public static void addSpacing(int spacing, int orientation, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.right = spacing;
                } else {
                    outRect.bottom = spacing;
                }
            }
        });
    }

    /** Gives the list its adapter and returns a main-thread handler for the caller's ticker. */
    public static Handler setAdapterAndGetHandler(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        return new Handler(Looper.getMainLooper());
    }
}
