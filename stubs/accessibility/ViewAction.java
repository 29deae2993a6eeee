// Stand-in for androidx AccessibilityViewCommand (library internal; only compiles).
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
