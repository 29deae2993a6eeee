/*
 * Runs the onboarding screen. It binds four required views, or throws naming the first one
 * missing. It records the current time under "app_download_date" and a rating interval in the
 * "Frap" preferences. It fills a ViewPager with four pages tied to the tab layout and attaches the
 * tab and start-card listeners. It then requests a review flow and loads an interstitial ad only
 * when the "rc_show_ad" preference is true.
 */
package nikhil.frap.OnBoardingActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import pager.TabSelectionListener;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewService;

import views.ViewFinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.NavigationClickListener;
import com.google.android.material.tabs.TabLayout;

import app.tasks.ActivityHost;

import app.adapter.AdLoadCallback;

import app.ads.AdRequestHolder;
import app.ads.EventRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import layouts.LayoutBinding;

import model.OnBoardingPage;

import adapter.OnBoardingPagerAdapter;

import onboarding.OnBoardingCallback;

import com.google.android.play.core.review.ReviewManager;

import prefs.PrefsHelper;

public class OnBoardingActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public final OnBoardingActivity self = this;
    /**
     * Filled once in onCreate and handed to the pager adapter by reference.
     */
    public final ArrayList<OnBoardingPage> pages = new ArrayList<>();
    public InterstitialAd interstitialAd;
    public LayoutBinding binding;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492903, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        LayoutBinding viewBinding = null;
        // Tracks the view being looked up, so the exception below can name whichever required view
        // is missing.
        int missingId = 2131296432;
        CardView startCard = (CardView) ViewFinder.findChildViewById(rootView, 2131296432);
        if (startCard != null) {
            missingId = 2131296876;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, 2131296876);
            if (tabLayout != null) {
                missingId = 2131296963;
                TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131296963);
                if (textView != null) {
                    missingId = 2131296990;
                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, 2131296990);
                    if (viewPager != null) {
                        viewBinding = new LayoutBinding((RelativeLayout) rootView, startCard, tabLayout, textView, viewPager);
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        setContentView(rootView);
        // Each onCreate overwrites the stored download date with the current time.
        Date c = Calendar.getInstance().getTime();

        // "M" gives an unpadded month and "hh" is the 12-hour field. The pattern has no AM/PM
        // marker, so morning and evening times format alike.
        SimpleDateFormat df = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c);
        PrefsHelper.putString(self, "app_download_date", formattedDate);
        SharedPreferences sharedPreferences = self.getSharedPreferences("Frap", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // One day in milliseconds
        editor.putLong("rating_interval", 86400000L);
        // apply() writes the interval to disk asynchronously.
        editor.apply();

        // Four pages in display order, each built from a drawable id and two string resources.
        pages.add(new OnBoardingPage(2131165711, getString(2131886150), getString(2131886151)));
        pages.add(new OnBoardingPage(2131165712, getString(2131886321), getString(2131886180)));
        pages.add(new OnBoardingPage(2131165713, getString(2131886361), getString(2131886199)));
        pages.add(new OnBoardingPage(2131165714, getString(2131886338), getString(2131886187)));

        // The context and page list are set on the adapter before it is attached to the pager.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter();
        adapter.context = this;
        adapter.pages = pages;
        ((ViewPager) binding.viewPager).setAdapter(adapter);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        TabSelectionListener tabListener = new TabSelectionListener(this, 1);
        ArrayList selectedListeners = ((TabLayout) binding.tabLayout).selectedListeners;
        // The listener is appended only when the tab layout's selected-listener list does not
        // already contain it.
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }

        binding.card.setOnClickListener(new NavigationClickListener(8, this));

        Context appContext = self.getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        if (appContext == null)
            appContext = self;
        ReviewService reviewService = new ReviewService(appContext);
        reviewManager = new ReviewManager(reviewService);

        // The review request completes asynchronously, and its task is passed to the callback.
        reviewManager.requestReviewFlow().addListener(new OnBoardingCallback(this, 0));

        // The flag defaults to false, so no ad is requested until it has been stored as true.
        if (self.getSharedPreferences("Frap", Context.MODE_PRIVATE).getBoolean("rc_show_ad", false)) {
            AdRequestHolder adRequest = new AdRequestHolder(new EventRouter(0));
            // Loading is asynchronous, and the outcome is delivered to AdLoadCallback.
            InterstitialAd.load(self, getString(2131886192), adRequest, new AdLoadCallback(3, this));
        }
    }
}
