// Stand-in for androidx OnApplyWindowInsetsListener (library internal; only compiles).
package app.view;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
