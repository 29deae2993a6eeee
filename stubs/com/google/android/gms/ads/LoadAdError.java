// Stand-in for the Mobile Ads LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        // The library's gives JSON instead.
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
