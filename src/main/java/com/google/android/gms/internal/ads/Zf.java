package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the drink paywall (layout activity_in_app_billing_drinks); the parameters are its
 * views in order, and the fields keep those that the screen reads.
 */
public final class Zf {
    public final CardView b;
    public final ImageView d, f;
    public final RecyclerView q, r, s, t;
    /** The trial text (textTrial), parameter u. */
    public final TextView trialInfoText;

    public Zf(RelativeLayout a, CardView b, CardView c, ImageView d, ImageView e, ImageView f,
            LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k,
            RelativeLayout l, RelativeLayout m, RelativeLayout n, RelativeLayout o, RelativeLayout p,
            RecyclerView q, RecyclerView r, RecyclerView s, RecyclerView t, TextView u, TextView v) {
        this.b = b;
        this.d = d;
        this.f = f;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.trialInfoText = u;
    }
}
