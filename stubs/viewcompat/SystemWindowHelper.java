// Stand-in for androidx ViewCompat.getFitsSystemWindows (library internal).
package viewcompat;

import android.view.View;

public final class SystemWindowHelper {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
