/*
 * Handles two kinds of result for the main activity. As a task success listener, mode 0 shows an
 * update snackbar when the install status is 11. Any other mode starts the update flow when an
 * update is available, and a timestamp kept in preferences limits repeat prompts to one per 24
 * hours. As a native-ad listener, it inflates an app-install ad view into the ad frame, hides the
 * shimmer placeholder, and shows or hides the ad layout depending on whether binding succeeded.
 */
package app.listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;

import views.IncludeBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import nikhil.frap.MainActivity;
import nikhil.frap.R;

import tasks.SuccessListener;
import prefs.PrefsHelper;

public final class UpdateCheckListener implements SuccessListener, NativeAd.OnNativeAdLoadedListener
{
    /**
     * Value 0 picks the snackbar check in onSuccess, and any other value picks the update prompt.
     * The ad callback ignores this field.
     */
    public final int mode;
    public final MainActivity activity;

    public UpdateCheckListener(final MainActivity main_activity, final int i)
    {
        mode = i;
        activity = main_activity;
    }

    @Override
    public final void onSuccess(final Object object)
    {
        var i = mode; final var activity = this.activity;

        switch (i)
        {
            case 0:
                final var state = (AppUpdateInfo) object;
                if (state.installStatus == 11)
                    activity.showUpdateSnackbar();
                break;

            default:
                // This needs availability value 2 and a non-null intent for the default options.
                // Otherwise nothing runs and no preference is written.
                if (((AppUpdateInfo) object).updateAvailability == 2 && ((AppUpdateInfo) object).getUpdateIntent(AppUpdateOptions.defaultOptions()) != null)
                {
                    boolean updated = false;

                    if (PrefsHelper.getBoolean(activity.activity, "is_update_showed"))
                    {
                        final var update_date = PrefsHelper.getString(activity.activity, "update_showed_date");
                        final var current_date = MainActivity.getCurrentTimestamp();
                        final var date_format = new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault());

                        // If either timestamp fails to parse, mills stays 0, which counts as less
                        // than a day and holds back the prompt.
                        var mills = 0L;
                        try {
                            final var date1 = date_format.parse(update_date);
                            final var date2 = date_format.parse(current_date);

                            final var diff = date2.getTime() - date1.getTime();

                            mills = diff;
                        } catch (final ParseException e) {
                            e.printStackTrace();
                        }

                        // Example: a date stored 23 hours ago gives 82,800,000 ms, below
                        // 86,400,000, so updated is true and nothing happens. At 24 hours or more
                        // the flow starts again. A negative difference also counts as less than a
                        // day.
                        if (mills < 24 * 60 * 60 * 1000)
                            updated = true;

                        else
                            activity.startUpdateFlow((AppUpdateInfo) object);

                    } else {
                        // On the first prompt the flag is absent, so the flow starts at once and
                        // the flag is then set.
                        activity.startUpdateFlow((AppUpdateInfo) object);

                        PrefsHelper.putBoolean(activity.activity, "is_update_showed", true);
                    }

                    // The date is refreshed each time the flow starts, so the 24-hour window
                    // restarts from the latest prompt. A held-back prompt keeps the old date.
                    if (!updated)
                        PrefsHelper.putString(activity.activity, "update_showed_date", MainActivity.getCurrentTimestamp());
                }
        }
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd ad)
    {
        final var activity = this.activity;
        NativeAdView view;
        FrameLayout frame;

        frame = activity.findViewById(R.id.ad_frame);
        // The view is inflated with the app bar layout as the parent for its layout params but is
        // not attached. It joins the frame only after binding succeeds.
        view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, (AppBarLayout) activity.binding.appBarLayout, false);
        // Any exception while binding assets hides the ad layout and the shimmer, then returns and
        // leaves the frame's earlier content in place.
        try {
            final var iconView = (ImageView) view.findViewById(R.id.appinstall_app_icon);
            var icon = ad.icon;
            // A missing icon leaves the image view empty, but the view is still registered.
            if (icon != null)
                iconView.setImageDrawable(icon.drawable);
            view.setIconView(iconView);
            final var headlineView = (TextView) view.findViewById(R.id.appinstall_headline);
            headlineView.setText(ad.getHeadline());
            view.setHeadlineView(headlineView);
            // The ad is set only after the icon and headline views are registered on the ad view.
            view.setNativeAd(ad);
        } catch (final Exception e) {
            ((RelativeLayout) activity.binding.adLayout).setVisibility(View.GONE);
            ((ShimmerFrameLayout) ((IncludeBinding) activity.binding.shimmerInclude).shimmer).setVisibility(View.GONE);
            return;
        }

        ((ShimmerFrameLayout) ((IncludeBinding) activity.binding.shimmerInclude).shimmer).setVisibility(View.GONE);
        ((RelativeLayout) activity.binding.adLayout).setVisibility(View.VISIBLE);
        // Clearing the frame first means only the newest ad view is shown.
        frame.removeAllViews();
        frame.addView(view);
    }
}
