// Stand-in for a Google Mobile Ads request loader (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public interface RequestLoader {
    AsyncValue load(RequestParcel request);
}
