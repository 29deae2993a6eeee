// Stand-in for androidx ViewCompat.getFitsSystemWindows (library internal).
package app.view;

import android.view.View;

public final class ViewFitting {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
