// Stand-in for a Google Mobile Ads internal initializer (library internal; only compiles).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class X3_2 {
    public static X3_2 i(Context context, String version, boolean enabled, Object executor) {
        return new X3_2();
    }

    public void m() {
    }
}
