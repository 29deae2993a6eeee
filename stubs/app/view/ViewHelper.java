// Stand-in for androidx ViewCompat's static view map (library internal; only compiles).
package app.view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap;
}
