// Stand-in for Material AppBarLayout: a plain vertical LinearLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    /** The last window insets kept while the layout fits system windows. */
    public Object x;
    /** The status bar foreground drawable, if any. */
    public Object M_3;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        WindowInsets insets = getRootWindowInsets();
        return x != null && insets != null ? insets.getSystemWindowInsetTop() : 0;
    }
}
