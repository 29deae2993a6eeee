// Stand-in for material's SwipeDismissBehavior (library internal; only compiles).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public float g;
    public float h;
    public int e;
    public OnDismissListener b;

    public boolean s(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
