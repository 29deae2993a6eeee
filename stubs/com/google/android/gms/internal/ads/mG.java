// Stand-in for shrunk helper code gathered into mG: list setup steps and string joining.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class mG {
    /** Marks the list as fixed in size and returns display metrics for the caller to fill. */
    public static DisplayMetrics g(RecyclerView recyclerView, boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
        return new DisplayMetrics();
    }

    /** Spaces the items by spacing pixels: after each item, to the right in kind 0 (a row), below in kind 1 (a column). */
    public static void p(int spacing, int kind, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (kind == 0) {
                    outRect.right = spacing;
                } else {
                    outRect.bottom = spacing;
                }
            }
        });
    }

    /** Gives the list its adapter and returns a main-thread handler for the caller's ticker. */
    public static Handler f(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        return new Handler(Looper.getMainLooper());
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
