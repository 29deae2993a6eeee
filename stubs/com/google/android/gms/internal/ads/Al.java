// Stand-in for a Google Mobile Ads native-ad controller (library internal; only compiles).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class Al {
    public Views u;
    public Renderer l;

    public ImageView.ScaleType r() {
        return null;
    }

    /** The ad's registered views. */
    public interface Views {
        View c();

        Map m();

        Map n();
    }

    /** The ad's renderer. */
    public interface Renderer {
        void d(Object a, View view, Map views, Map extra, boolean enabled, ImageView.ScaleType scaleType, int flags);
    }
}
