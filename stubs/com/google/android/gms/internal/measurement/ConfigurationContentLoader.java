// Stand-in for Firebase measurement's content-provider config source (library internal; only compiles).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigurationContentLoader {
    public static String[] COLUMNS = {"key", "value"};
    public ContentResolver contentResolver;
    public Uri uri;
}
