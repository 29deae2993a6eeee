// Stand-in for androidx ViewCompat.requestApplyInsets (library internal).
package app.views;

import android.view.View;

public final class InsetsSupport {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
