// Stand-in for a Mobile Ads native ad image: b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class mb {
    public final Drawable b;

    public mb(Drawable drawable) {
        this.b = drawable;
    }
}
