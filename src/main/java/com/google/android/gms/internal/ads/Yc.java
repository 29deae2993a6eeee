package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of the recipe screen: share card, picture card, back icon, drink picture, rating
 * bar, instructions and name.
 */
public final class Yc {
    public final View s;
    public final View t;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;

    public Yc(RelativeLayout root, CardView shareCard, CardView imageCard, CardView ratingCard, ImageView back,
              ImageView drinkImage, ScaleRatingBar ratingBar, TextView instructions, TextView name, TextView ratingHint) {
        s = shareCard;
        t = imageCard;
        v = back;
        w = drinkImage;
        x = ratingBar;
        y = instructions;
        z = name;
    }
}
