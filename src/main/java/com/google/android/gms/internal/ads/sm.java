package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the weekly paywall (layout activity_in_app_billing), fields in the order of its views.
 */
public final class sm {
    public final ScrollView a;
    public final CardView b;
    public final ImageView c;
    public final LinearLayout d, e, f, g;
    public final RelativeLayout h;
    public final RecyclerView i, j, k, l;
    public final TextView m, n, o, p, q;
    /** The trial text (textTrial), the same view as m. */
    public final TextView trialInfoText;

    public sm(ScrollView a, CardView b, ImageView c, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g,
            RelativeLayout h, RecyclerView i, RecyclerView j, RecyclerView k, RecyclerView l,
            TextView m, TextView n, TextView o, TextView p, TextView q) {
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
        this.trialInfoText = m;
    }
}
