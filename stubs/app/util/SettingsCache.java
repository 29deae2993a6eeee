// Stand-in for Google Mobile Ads' app settings cache (library internal; only compiles).
package app.util;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.yd;

import java.util.ArrayList;

public class SettingsCache {
    public final Object lock = new Object();
    public yd appSettings = new yd(null, 0);
    public SharedPreferences.Editor editor;
    public final ArrayList listeners = new ArrayList();

    public void awaitLoad() {
    }

    public void onSettingsChanged() {
    }
}
