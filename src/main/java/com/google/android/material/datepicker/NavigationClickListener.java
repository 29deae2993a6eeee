package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

/**
 * Merged click listener: each mode is one button of the app, chosen by the int it was made with.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public NavigationClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 4:
                ((nikhil.frap.DrinksActivity.DrinksActivity) target).onBackPressed();
                break;
            case 8: {
                // Onboarding card: the next page, or from the last page the interstitial (when one
                // is loaded) and then the 3-month paywall in place of onboarding.
                OnBoardingActivity activity = (OnBoardingActivity) target;
                ViewPager pager = activity.binding.viewPager;
                if (pager.getCurrentItem() < activity.pages.size() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    break;
                }
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.startActivity(new Intent(activity, InAppBillingActivity3Months.class));
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
