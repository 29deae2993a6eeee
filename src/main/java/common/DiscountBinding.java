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
    public final RelativeLayout root;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView titleText, monthlyPriceText, offerText, pricesText, subtitleText;

    public DiscountBinding(RelativeLayout root, CardView cardView, FrameLayout frameLayout, ImageView imageView,
            TextView titleText, TextView monthlyPriceText, TextView offerText, TextView pricesText, TextView subtitleText) {
        this.root = root;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.monthlyPriceText = monthlyPriceText;
        this.offerText = offerText;
        this.pricesText = pricesText;
        this.subtitleText = subtitleText;
    }
}
