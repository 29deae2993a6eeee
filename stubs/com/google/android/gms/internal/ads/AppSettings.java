// Stand-in for Google Mobile Ads' app settings value (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class AppSettings {
    public String json;
    public long lastUpdateMillis;

    public AppSettings(String json, long lastUpdateMillis) {
        this.json = json;
        this.lastUpdateMillis = lastUpdateMillis;
    }
}
