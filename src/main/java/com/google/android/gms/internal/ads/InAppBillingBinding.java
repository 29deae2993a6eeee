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
public final class InAppBillingBinding {
    public final CardView subscribeCard;
    public final ImageView backImage;
    public final RecyclerView firstRecycler, secondRecycler, thirdRecycler, fourthRecycler;
    /** The trial text (textTrial), parameter m. */
    public final TextView trialInfoText;

    public InAppBillingBinding(ScrollView a, CardView subscribeCard, ImageView backImage, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g,
            RelativeLayout h, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler,
            TextView m, TextView n, TextView o, TextView p, TextView q) {
        this.subscribeCard = subscribeCard;
        this.backImage = backImage;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.trialInfoText = m;
    }
}
