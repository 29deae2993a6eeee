/*
 * Snackbar subclass that builds the base snackbar from the given parent and content layouts, then
 * adds an action flag and the system accessibility manager.
 */
package app.menu;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseSnackbar {

    public static final int[] CONTENT_STYLE_ATTRS = {
            2130904057, 2130904059
    };
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout contentLayout) {
        super(context, viewGroup, snackbarContentLayout, contentLayout);
        // The manager comes from the parent view's context, not from the context argument.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
