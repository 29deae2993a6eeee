// Stand-in for Google Mobile Ads' URL pinger and restriction check (library internal; only compiles).
package app.util;

import android.content.Context;

public class LinkHelper {
    public static void pingUrl(Context context, String userAgent, String url) {
    }

    public static boolean isRestricted(Object request) {
        return false;
    }
}
