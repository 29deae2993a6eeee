// Stand-in for a Google Mobile Ads internal signal supplier (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public interface oA {
    AsyncValue a_6();
}
