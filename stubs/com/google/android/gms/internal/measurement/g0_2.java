// Stand-in for Firebase measurement's receiver helper (library internal; only compiles).
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public class g0_2 {
    public static void a(Intent intent) {
    }
}
