/*
 * Inflates the countdown offer layout and looks up its views once by id. Most views are stored
 * under two field names so that two activities can share one binding, and each pair of names
 * refers to the same view object. The ten price texts have just one name each. inflate builds the
 * tree without a parent, so the caller must install root as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import nikhil.frap.R;

/**
 * View binding of the countdown offer paywall (layout activity_billing). InAppBillingActivity3Months
 * reads the views under the first set of names, InAppBillingActivityWeekly under the second.
 */
public final class ActivityBillingBinding {
    public final View root;
    public final View closeButton, primaryButton, secondaryButton, normalView1, normalView2, normalView3, normalView4, discountViewA, normalView5, normalView6, normalView7, normalView8, discountViewB, normalFooter;
    public final CountdownView countdownView;
    public final RecyclerView listTop, listMid, listBottom, listAlt, listLeft, listRight;
    public final TextView titleText, oldPriceText, newPriceText, noteText, summaryText, secondTitleText, secondOldPriceText, secondNewPriceText, secondNoteText, secondSummaryText;

    /**
     * Aliases read by the weekly paywall. Each is assigned in the same chained statement as a
     * field above, so firstOptionButton is primaryButton, viewafter6d6h is normalView1,
     * firstRowList is listTop and thirdRowList is listLeft.
     */
    public final View firstOptionButton, secondOptionButton, viewafter6d6h, viewOffertxt, viewafterchallenge, viewafterofferdetails, viewafterofferDetails2, afterCountdownbernotifybox, afterFeaturesSectionText, afterAntiAds, afterIncognito, afterchattheme, afterBackgroundThemes;
    public final CountdownView countDownafter6d6h;
    public final RecyclerView firstRowList, secondRowList, fourthRowList, sixthRowList, thirdRowList, fifthRowList;

    /**
     * findViewById returns null for an id missing from the inflated layout. Both alias fields then
     * hold null, with no error until first use.
     */
    private ActivityBillingBinding(View root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        // The chained assignment evaluates findViewById once and stores the same result in both
        // fields.
        firstOptionButton = primaryButton = root.findViewById(R.id.primaryButton);
        secondOptionButton = secondaryButton = root.findViewById(R.id.secondaryButton);
        viewafter6d6h = normalView1 = root.findViewById(R.id.normalView1);
        viewOffertxt = normalView2 = root.findViewById(R.id.normalView2);
        viewafterchallenge = normalView3 = root.findViewById(R.id.normalView3);
        viewafterofferdetails = normalView4 = root.findViewById(R.id.normalView4);
        viewafterofferDetails2 = discountViewA = root.findViewById(R.id.discountViewA);
        afterCountdownbernotifybox = normalView5 = root.findViewById(R.id.normalView5);
        afterFeaturesSectionText = normalView6 = root.findViewById(R.id.normalView6);
        afterAntiAds = normalView7 = root.findViewById(R.id.normalView7);
        afterIncognito = normalView8 = root.findViewById(R.id.normalView8);
        afterchattheme = discountViewB = root.findViewById(R.id.discountViewB);
        afterBackgroundThemes = normalFooter = root.findViewById(R.id.normalFooter);
        countDownafter6d6h = countdownView = root.findViewById(R.id.countdownView);
        // The row names do not follow the list order: listBottom is the fourth row, listAlt the
        // sixth, listLeft the third and listRight the fifth. This matches how RowScroller picks
        // rows by slot.
        firstRowList = listTop = root.findViewById(R.id.listTop);
        secondRowList = listMid = root.findViewById(R.id.listMid);
        fourthRowList = listBottom = root.findViewById(R.id.listBottom);
        sixthRowList = listAlt = root.findViewById(R.id.listAlt);
        thirdRowList = listLeft = root.findViewById(R.id.listLeft);
        fifthRowList = listRight = root.findViewById(R.id.listRight);
        titleText = root.findViewById(R.id.titleText);
        oldPriceText = root.findViewById(R.id.oldPriceText);
        newPriceText = root.findViewById(R.id.newPriceText);
        noteText = root.findViewById(R.id.noteText);
        summaryText = root.findViewById(R.id.summaryText);
        secondTitleText = root.findViewById(R.id.secondTitleText);
        secondOldPriceText = root.findViewById(R.id.secondOldPriceText);
        secondNewPriceText = root.findViewById(R.id.secondNewPriceText);
        secondNoteText = root.findViewById(R.id.secondNoteText);
        secondSummaryText = root.findViewById(R.id.secondSummaryText);
    }

    public static ActivityBillingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout
        // parameters. The returned tree stays unattached until the activity sets it as content.
        return new ActivityBillingBinding(inflater.inflate(R.layout.activity_billing, null, false));
    }
}
