// Stand-in for a Mobile Ads flag (and its registry of flags): each flag keeps its default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlag<T> {
    /** Initialisation on a background executor. */
    public static final AdFlag<Boolean> BACKGROUND_INIT = new AdFlag<>(Boolean.FALSE);
    /** Ad loads and query-info generation on a background executor. */
    public static final AdFlag<Boolean> BACKGROUND_LOAD = new AdFlag<>(Boolean.FALSE);
    /** The SDK-core webview init pings ("sgs"/"sgf") and their retry. */
    public static final AdFlag<Boolean> WEBVIEW_INIT_RETRY = new AdFlag<>(Boolean.FALSE);
    public static final AdFlag<Integer> WEBVIEW_INIT_MAX_ATTEMPTS = new AdFlag<>(3);
    /** When on, the overlay token is not stored. */
    public static final AdFlag<Boolean> OVERLAY_TOKEN_IGNORED = new AdFlag<>(Boolean.FALSE);
    /** The request runs as a task on the service executor instead of calling the loader directly. */
    public static final AdFlag<Boolean> REQUEST_ON_EXECUTOR = new AdFlag<>(Boolean.FALSE);
    public static final AdFlag<Integer> REQUEST_TIMEOUT_SECONDS = new AdFlag<>(30);

    public final T defaultValue;

    AdFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context: this stand-in has no overrides, so the defaults stand. */
    public static void initialize(Context context) {
    }
}
