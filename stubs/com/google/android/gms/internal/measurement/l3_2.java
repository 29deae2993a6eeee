// Stand-in for a Firebase measurement internal flag holder (library internal; only compiles).
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final l3_2 s = new l3_2();
    public final R r = new R();

    /** Its flag supplier. */
    public static class R {
        public Object a() {
            return null;
        }
    }
}
