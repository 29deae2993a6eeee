// Stand-in for a Google Mobile Ads ad web view (library internal; only compiles).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class AdWebView implements AdContentView {
    public Settings settings;

    public void openUrl(String url, Map headers, int source) {
    }

    /** Its settings. */
    public static class Settings {
        public boolean clickHandlingEnabled;
    }
}
