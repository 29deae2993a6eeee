// Stand-in for a Mobile Ads flag (and its registry of flags): each flag keeps its default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class a7 {
    public static final a7 w9 = new a7(Boolean.FALSE);
    public static final a7 x9 = new a7(Boolean.FALSE);
    public static final a7 y8 = new a7(Boolean.FALSE);
    public static final a7 z8 = new a7(3);
    public static final a7 H9 = new a7(Boolean.FALSE);
    public static final a7 I6 = new a7(Boolean.FALSE);
    public static final a7 J4 = new a7(30);

    public final Object defaultValue;

    a7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context: this stand-in has no overrides, so the defaults stand. */
    public static void a(Context context) {
    }
}
