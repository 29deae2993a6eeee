// Stand-in for appcompat AppCompatTextHelper (library internal; only compiles).
package text;

import android.graphics.Typeface;

public class FontHolder {
    public boolean applyTypeface(Typeface typeface) {
        return false;
    }

    public void refresh(boolean force) {
    }
}
