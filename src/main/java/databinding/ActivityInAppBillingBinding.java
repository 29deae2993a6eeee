/*
 * Inflates the drink recipe paywall layout and resolves its views by id once, so the activity
 * reads them as fields instead of searching the tree on each use. The root is created without a
 * parent, and the caller has to install it, for example with setContentView, before anything
 * shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import nikhil.frap.R;

/**
 * View binding of the drink recipe paywall (layout activity_billing_drinks).
 */
public final class ActivityInAppBillingBinding {
    public final View root;
    public final ImageView imgRecipe;
    /**
     * These views are kept as plain View, so callers must cast them before using TextView or
     * Button methods.
     */
    public final View btnPurchase, btnCancel, btnSub, tvSubTitle, tvNoAds, imgNoAds, tvDiscountDays, mainLinearLayout;
    public final CountdownView countdownView;
    public final RecyclerView firstRecycler, secondRecycler, thirdRecycler, fourthRecycler;
    public final TextView titleText, oldPriceText, newPriceText, noteText, summaryText;

    /**
     * Any id absent from the inflated layout silently leaves its field null. The failure only
     * shows as a NullPointerException when that field is first used.
     */
    private ActivityInAppBillingBinding(View root) {
        this.root = root;
        imgRecipe = root.findViewById(R.id.imgRecipe);
        btnPurchase = root.findViewById(R.id.btnPurchase);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnSub = root.findViewById(R.id.btnSub);
        tvSubTitle = root.findViewById(R.id.tvSubTitle);
        tvNoAds = root.findViewById(R.id.tvNoAds);
        imgNoAds = root.findViewById(R.id.imgNoAds);
        tvDiscountDays = root.findViewById(R.id.tvDiscountDays);
        mainLinearLayout = root.findViewById(R.id.mainLinearLayout);
        countdownView = root.findViewById(R.id.countdownView);
        firstRecycler = root.findViewById(R.id.firstRecycler);
        secondRecycler = root.findViewById(R.id.secondRecycler);
        thirdRecycler = root.findViewById(R.id.thirdRecycler);
        fourthRecycler = root.findViewById(R.id.fourthRecycler);
        titleText = root.findViewById(R.id.titleText);
        oldPriceText = root.findViewById(R.id.oldPriceText);
        newPriceText = root.findViewById(R.id.newPriceText);
        noteText = root.findViewById(R.id.noteText);
        summaryText = root.findViewById(R.id.summaryText);
    }

    public static ActivityInAppBillingBinding inflate(LayoutInflater inflater) {
        // Each call builds a new view tree, so calling it twice gives two independent bindings.
        return new ActivityInAppBillingBinding(inflater.inflate(R.layout.activity_billing_drinks, null, false));
    }
}
