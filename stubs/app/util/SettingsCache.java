// Stand-in for Google Mobile Ads' app settings cache (library internal; only compiles).
package app.util;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.AppSettings;

import java.util.ArrayList;

public class SettingsCache {
    public final Object lock = new Object();
    public AppSettings appSettings = new AppSettings(null, 0);
    public SharedPreferences.Editor editor;
    public final ArrayList listeners = new ArrayList();

    public void awaitLoad() {
    }

    public void onSettingsChanged() {
    }
}
