// Stand-in for a Mobile Ads client-side switch: get() gives its value (all off: work stays on the calling thread).
package com.google.android.gms.internal.ads;

public final class ClientFlag {
    public static final ClientFlag INIT_ON_INIT_EXECUTOR = new ClientFlag(false);
    public static final ClientFlag INIT_ON_BACKGROUND_EXECUTOR = new ClientFlag(false);
    public static final ClientFlag LOAD_AD_ON_BACKGROUND_EXECUTOR = new ClientFlag(false);
    public static final ClientFlag QUERY_INFO_ON_BACKGROUND_EXECUTOR = new ClientFlag(false);

    private final boolean value;

    ClientFlag(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }
}
