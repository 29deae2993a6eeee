// Stand-in for Firebase measurement's content-provider config source (library internal; only compiles).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class j1_2 {
    public static String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
