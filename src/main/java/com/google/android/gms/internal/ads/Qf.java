package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the main screen's offer tiles; f, g, h and i are the review, settings, share and
 * thank-you tiles.
 */
public final class Qf {
    public final RelativeLayout f;
    public final RelativeLayout g;
    public final RelativeLayout h;
    public final RelativeLayout i;

    public Qf(LinearLayout root, ImageView feedbackImage, ImageView shareImage, ImageView supportImage, LinearLayout content,
            RelativeLayout f, RelativeLayout g, RelativeLayout h, RelativeLayout i,
            TextView feedbackText, TextView settingsText, TextView shareText, TextView supportText) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
