/*
 * Holds the views of the settings content so the settings screen can reach them by field; the
 * constructor only stores each argument in the field of the same name and keeps no other state.
 */
package layout;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of the settings content: the premium card, the mug, the eight rows and the texts.
 */
public final class ContentSettingsBinding {
    public final CardView cardView;
    public final ImageView mugImage;
    /**
     * The eight rows are kept in screen order, first to eighth, each as its own field.
     */
    public final RelativeLayout firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow;
    public final TextView titleText, versionText;

    /**
     * Every view arrives already inflated, and nothing here checks any of them for null.
     */
    public ContentSettingsBinding(CardView cardView, ImageView mugImage, RelativeLayout firstRow, RelativeLayout secondRow,
            RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow,
            RelativeLayout seventhRow, RelativeLayout eighthRow, TextView titleText, TextView versionText) {
        this.cardView = cardView;
        this.mugImage = mugImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.titleText = titleText;
        this.versionText = versionText;
    }
}
