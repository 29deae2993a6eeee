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
public final class InAppBillingDrinksBinding {
    public final CardView subscribeCard;
    public final ImageView backImage, drinkImage;
    public final RecyclerView firstRecycler, secondRecycler, thirdRecycler, fourthRecycler;
    /** The trial text (textTrial), parameter u. */
    public final TextView trialInfoText;

    public InAppBillingDrinksBinding(RelativeLayout a, CardView subscribeCard, CardView c, ImageView backImage, ImageView e, ImageView drinkImage,
            LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k,
            RelativeLayout l, RelativeLayout m, RelativeLayout n, RelativeLayout o, RelativeLayout p,
            RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler, TextView u, TextView v) {
        this.subscribeCard = subscribeCard;
        this.backImage = backImage;
        this.drinkImage = drinkImage;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.trialInfoText = u;
    }
}
