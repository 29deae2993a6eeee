/*
 * Holds the recipe screen's views for its activity. The constructor takes the root and every child
 * view but keeps seven of them, dropping the root, the rating card and the rating hint text.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of the recipe screen: share card, picture card, back icon, drink picture, rating
 * bar, instructions and name.
 */
public final class ActivityInstructionsBinding {
    public final CardView shareCard;
    public final CardView recipeCard;
    public final ImageView backImage;
    public final ImageView drinkImage;
    public final ScaleRatingBar ratingBar;
    public final TextView instructionsText;
    public final TextView nameText;

    /**
     * Arguments are bound by position, so swapping two views of the same type, such as the two
     * CardViews, still compiles but wires the wrong view.
     */
    public ActivityInstructionsBinding(RelativeLayout root, CardView shareCard, CardView recipeCard, CardView ratingCard, ImageView backImage,
              ImageView drinkImage, ScaleRatingBar ratingBar, TextView instructionsText, TextView nameText, TextView ratingHint) {
        this.shareCard = shareCard;
        this.recipeCard = recipeCard;
        this.backImage = backImage;
        this.drinkImage = drinkImage;
        this.ratingBar = ratingBar;
        this.instructionsText = instructionsText;
        this.nameText = nameText;
    }
}
