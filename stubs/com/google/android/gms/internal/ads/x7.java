// Stand-in for a Mobile Ads client-side switch: m() gives its value (all off: work stays on the calling thread).
package com.google.android.gms.internal.ads;

public final class x7 {
    public static final x7 a = new x7(Boolean.FALSE);
    public static final x7 b = new x7(Boolean.FALSE);
    public static final x7 c = new x7(Boolean.FALSE);
    public static final x7 j = new x7(Boolean.FALSE);

    private final Object value;

    x7(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
