// Stand-in for material's SwipeDismissBehavior.OnDismissListener (library internal; only compiles).
package adsinternal;

import android.view.View;

public interface PopupAdManager {
    void hideView(View view);
}
