// Stand-in for androidx ResourcesCompat.FontCallback (library internal; only compiles). It keeps the
// package name "fonts" free: Robolectric's native runtime looks up its fonts/ resource directory by that name.
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
