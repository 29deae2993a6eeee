// Stand-in for appcompat AppCompatTextHelper (library internal; only compiles).
package app.text;

import android.graphics.Typeface;

public class FontTextHelper {
    public boolean applyTypeface(Typeface typeface) {
        return false;
    }

    public void recalculate(boolean force) {
    }
}
