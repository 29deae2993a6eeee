// Stand-in for material's SwipeDismissBehavior (library internal; only compiles).
package com.google.android.material.behavior;

import android.view.View;

import adsinternal.PopupAdManager;

public class SwipeDismissBehavior {
    public float g;
    public float h;
    public int e;
    public PopupAdManager b;

    public boolean s(View view) {
        return true;
    }
}
