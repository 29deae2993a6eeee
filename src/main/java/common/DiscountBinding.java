/*
 * Holds the discount paywall's views. Of the nine passed in, it keeps the card, the frame and the
 * two price texts, and drops the root, image, title, offer and subtitle views.
 */
package common;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of the discount paywall (layout activity_discount).
 */
public final class DiscountBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final TextView monthlyPriceText, pricesText;

    /**
     * Both price texts are TextViews bound by position, so monthlyPriceText and pricesText swap
     * silently if a call mixes them up.
     */
    public DiscountBinding(RelativeLayout root, CardView cardView, FrameLayout frameLayout, ImageView imageView,
            TextView titleText, TextView monthlyPriceText, TextView offerText, TextView pricesText, TextView subtitleText) {
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.monthlyPriceText = monthlyPriceText;
        this.pricesText = pricesText;
    }
}
