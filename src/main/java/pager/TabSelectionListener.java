/*
 * Updates the onboarding card's label when a page dot is selected; only mode 1 does anything.
 */
package pager;

import com.google.android.material.tabs.TabLayout;

import nikhil.frap.OnBoardingActivity.OnBoardingActivity;
import nikhil.frap.R;

/**
 * Onboarding page dots. Mode 1: the card's label reads "Next", and on the last page its finishing
 * word.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final OnBoardingActivity activity;
    public final int mode;

    public TabSelectionListener(OnBoardingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (mode == 1) {
            // The last page is the one at pages.size() - 1: with three pages, position 2 shows
            // onboarding_finish and positions 0 and 1 show onboarding_next.
            boolean last = tab.getPosition() == activity.pages.size() - 1;
            activity.binding.textView.setText(last ? R.string.onboarding_finish : R.string.onboarding_next);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current dot leaves the label as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
