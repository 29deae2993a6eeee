/*
 * Keeps the onboarding screen's card, page dots, label and pager together for the onboarding
 * screen to use.
 */
package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the onboarding screen (layout activity_on_boarding).
 */
public final class LayoutBinding {
    public final CardView card;
    public final TabLayout tabLayout;
    public final TextView textView;
    public final ViewPager viewPager;

    /**
     * The root layout is accepted but not stored, so only the four child views can be reached
     * through the binding.
     */
    public LayoutBinding(RelativeLayout root, CardView card, TabLayout tabLayout, TextView textView, ViewPager viewPager) {
        this.card = card;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
