package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the weekly paywall (layout activity_in_app_billing); the parameters are its views
 * in order, and the fields keep those that the screen reads.
 */
public final class sm {
    public final CardView b;
    public final ImageView c;
    public final RecyclerView i, j, k, l;
    /** The trial text (textTrial), parameter m. */
    public final TextView trialInfoText;

    public sm(ScrollView a, CardView b, ImageView c, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g,
            RelativeLayout h, RecyclerView i, RecyclerView j, RecyclerView k, RecyclerView l,
            TextView m, TextView n, TextView o, TextView p, TextView q) {
        this.b = b;
        this.c = c;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.trialInfoText = m;
    }
}
