package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the drink paywall (layout activity_in_app_billing_drinks), fields in the order of its views.
 */
public final class Zf {
    public final RelativeLayout a;
    public final CardView b, c;
    public final ImageView d, e, f;
    public final LinearLayout g, h, i, j, k;
    public final RelativeLayout l, m, n, o, p;
    public final RecyclerView q, r, s, t;
    public final TextView u, v;
    /** The trial text (textTrial), the same view as u. */
    public final TextView trialInfoText;

    public Zf(RelativeLayout a, CardView b, CardView c, ImageView d, ImageView e, ImageView f,
            LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k,
            RelativeLayout l, RelativeLayout m, RelativeLayout n, RelativeLayout o, RelativeLayout p,
            RecyclerView q, RecyclerView r, RecyclerView s, RecyclerView t, TextView u, TextView v) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.trialInfoText = u;
    }
}
