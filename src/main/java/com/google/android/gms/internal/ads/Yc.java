package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of the recipe screen: root, share card, picture card, rating card, back icon,
 * drink picture, rating bar, instructions, name and rating hint.
 */
public final class Yc {
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;

    public Yc(RelativeLayout root, CardView shareCard, CardView imageCard, CardView ratingCard, ImageView back,
              ImageView drinkImage, ScaleRatingBar ratingBar, TextView instructions, TextView name, TextView ratingHint) {
        r = root;
        s = shareCard;
        t = imageCard;
        u = ratingCard;
        v = back;
        w = drinkImage;
        x = ratingBar;
        y = instructions;
        z = name;
        A = ratingHint;
    }
}
