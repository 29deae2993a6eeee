// Stand-in for Google Mobile Ads' click-ping config (library internal; only compiles).
package com.google.android.gms.internal.ads;

import java.util.List;

public class ClickPingConfig {
    public final List urlTemplates;
    public final boolean enabled;

    public ClickPingConfig(List urlTemplates, boolean enabled) {
        this.urlTemplates = urlTemplates;
        this.enabled = enabled;
    }
}
