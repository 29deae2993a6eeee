// Stand-in for Google Mobile Ads' checks and ping helper (library internal; only compiles).
package helpers;

import android.util.Pair;

public final class SdkUtils {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void sendPing(Object reporter, Object requestContext, String action, Pair... params) {
    }
}
