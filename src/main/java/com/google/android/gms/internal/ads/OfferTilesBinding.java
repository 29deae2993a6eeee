/*
 * Holds the four rows of the main screen's offer tiles. The constructor receives the whole tile
 * tree but keeps only the feedback, settings, share and support rows, discarding the images, texts
 * and containers.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the main screen's offer tiles: the review, settings, share and thank-you tiles.
 */
public final class OfferTilesBinding {
    public final RelativeLayout feedbackRow;
    public final RelativeLayout settingsRow;
    public final RelativeLayout shareRow;
    public final RelativeLayout supportRow;

    /**
     * Rows are bound by position, so two RelativeLayout arguments passed in the wrong order
     * compile yet attach the wrong row.
     */
    public OfferTilesBinding(LinearLayout root, ImageView feedbackImage, ImageView shareImage, ImageView supportImage, LinearLayout content,
            RelativeLayout feedbackRow, RelativeLayout settingsRow, RelativeLayout shareRow, RelativeLayout supportRow,
            TextView feedbackText, TextView settingsText, TextView shareText, TextView supportText) {
        this.feedbackRow = feedbackRow;
        this.settingsRow = settingsRow;
        this.shareRow = shareRow;
        this.supportRow = supportRow;
    }
}
