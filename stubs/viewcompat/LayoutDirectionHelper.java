// Stand-in for androidx ViewCompat.getLayoutDirection (library internal).
package viewcompat;

import android.view.View;

public final class LayoutDirectionHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
