// Stand-in for androidx ViewCompat.offsetLeftAndRight (library internal).
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
