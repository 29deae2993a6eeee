// Stand-in for a Google Mobile Ads ad web view (library internal; only compiles).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class Rc implements Tc {
    public G g;

    public void a(String url, Map headers, int source) {
    }

    /** Its settings. */
    public static class G {
        public boolean w;
    }
}
