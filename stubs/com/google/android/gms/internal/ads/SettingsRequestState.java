// Stand-in for a Google Mobile Ads settings request state (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class SettingsRequestState {
    public void setSuccessful(boolean ok) {
    }

    public Object getResult() {
        return null;
    }
}
