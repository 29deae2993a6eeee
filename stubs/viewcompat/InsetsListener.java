// Stand-in for androidx OnApplyWindowInsetsListener (library internal; only compiles).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetValues onApplyInsets(View view, InsetValues insets);
}
