// Stand-in for Google Mobile Ads' click-ping config (library internal; only compiles).
package com.google.android.gms.internal.ads;

import java.util.List;

public class Rb {
    public final List s;
    public final boolean r;

    public Rb(List templates, boolean enabled) {
        s = templates;
        r = enabled;
    }
}
