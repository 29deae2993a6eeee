// Stand-in for a Firebase measurement internal (library internal; only compiles).
package com.google.android.gms.internal.measurement;

public final class T3_2 {
    public static void b() {
    }
}
