// Stand-in for androidx WindowInsetsCompat over platform WindowInsets (library internal).
package viewcompat;

import android.view.WindowInsets;

/**
 * Exposes only the left, right and bottom system-window insets, with no top.
 */
public class InsetValues {
    public final WindowInsets insets;

    public InsetValues(WindowInsets insets) {
        this.insets = insets;
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }
}
