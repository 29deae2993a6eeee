// Stand-in for androidx ViewCompat's animator helpers (library internal).
package app.views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap animatorMap;

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }
}
