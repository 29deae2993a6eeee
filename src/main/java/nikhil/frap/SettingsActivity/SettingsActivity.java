package nikhil.frap.SettingsActivity;

import views.ViewFinder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.tasks.ActivityHost;

import binding.ActivitySettingsBinding;

import listeners.SettingsClickListener;

import layout.ContentSettingsBinding;

import prefs.PrefsHelper;

/**
 * Settings screen. It builds its view binding by hand, shows a rotating image and the app version,
 * and attaches click handlers to the toolbar icon, the card and the rows.
 */
public class SettingsActivity extends ActivityHost {
    public static final int DEFAULT_VALUE;
    public ActivitySettingsBinding binding;
    public final SettingsActivity activity = this;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached. The root becomes the window content only
        // through setContentView below.
        final View view = layoutInflater.inflate(2131492904, null, false);

        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131296273);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296273)));
        }

        CollapsingToolbarLayout collapsingToolbarLayout =
                (CollapsingToolbarLayout) ViewFinder.findChildViewById(view, 2131296414);
        if (collapsingToolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296414)));
        }

        // The loop below searches only inside this content view, which must also be a
        // LinearLayout.
        View contentView = ViewFinder.findChildViewById(view, 2131296542);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296542)));
        }

        // Every view of the included content layout must be present, checked in layout order
        int[] requiredContentIds = {
                2131296424, 2131296425, 2131296437, 2131296552, 2131296553, 2131296554,
                2131296559, 2131296565, 2131296567, 2131296573, 2131296575, 2131296578,
                2131296603, 2131296753, 2131296754, 2131296755, 2131296756, 2131296758,
                2131296761, 2131296770, 2131296774, 2131296915, 2131296916, 2131296917,
                2131296918, 2131296919, 2131296923, 2131296931, 2131296934, 2131296935,
                2131296936, 2131296956, 2131296961
        };
        // Stops at the first missing view and names it by resource name, so the exception shows
        // which layout entry is absent.
        for (int id : requiredContentIds) {
            if (ViewFinder.findChildViewById(contentView, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(id)));
            }
        }

        LinearLayout contentRoot = (LinearLayout) contentView;
        // These lookups have no null checks because every id passed here was verified in the loop
        // above. An id added here must also be added to that list. The binding keeps only twelve
        // of the checked views.
        ContentSettingsBinding content = new ContentSettingsBinding(
                (CardView) ViewFinder.findChildViewById(contentView, 2131296437),
                (ImageView) ViewFinder.findChildViewById(contentView, 2131296573),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296753),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296754),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296755),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296756),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296758),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296761),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296770),
                (RelativeLayout) ViewFinder.findChildViewById(contentView, 2131296774),
                (TextView) ViewFinder.findChildViewById(contentView, 2131296935),
                (TextView) ViewFinder.findChildViewById(contentView, 2131296936));

        ImageView toolbarIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296556);
        if (toolbarIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296556)));
        }

        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2131296875);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296875)));
        }

        // The inflated root itself must be a CoordinatorLayout for this cast to succeed.
        CoordinatorLayout root = (CoordinatorLayout) view;
        binding = new ActivitySettingsBinding(root, appBarLayout, collapsingToolbarLayout, content,
                toolbarIcon, toolbar);
        // The content is set only after every required view has been found, so a layout mismatch
        // throws before anything is shown.
        setContentView(root);
        final Context context = activity;

        // Show the current mug image and advance to the next one for the following visit
        String current_logo = PrefsHelper.getString(context, "current_mug");
        // Rotates through eight images, one per visit. The stored value names the image to show
        // now and is then advanced to the next, with "mug8" wrapping back to "false". Any other
        // stored value matches no case, so no image is loaded and the preference stays as it is. A
        // null value makes the switch throw NullPointerException.
        switch (current_logo) {
            case "false":
                Glide.with(this).load(2131165782).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug2");
                break;

            case "mug2":
                Glide.with(this).load(2131165783).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug3");
                break;

            case "mug3":
                Glide.with(this).load(2131165784).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug4");
                break;

            case "mug4":
                Glide.with(this).load(2131165785).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug5");
                break;

            case "mug5":
                Glide.with(this).load(2131165786).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug6");
                break;

            case "mug6":
                Glide.with(this).load(2131165787).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug7");
                break;

            case "mug7":
                Glide.with(this).load(2131165788).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "mug8");
                break;

            case "mug8":
                Glide.with(this).load(2131165789).into(((ContentSettingsBinding) binding.content).mugImage);
                PrefsHelper.putString(context, "current_mug", "false");
                break;
        }


        // Looks up this app's own package. If that fails, only the title is set and the version
        // text keeps its value from the layout.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            ((ContentSettingsBinding) binding.content).titleText.setText(getString(2131886173));
            // Reads the "Frap" preferences in mode 0. When "is_premium_active" was never written,
            // the non-premium suffix is used. For example, version "2.1" gives "~ v2.1 " followed
            // by the chosen string.
            if (context.getSharedPreferences("Frap", 0).getBoolean("is_premium_active", false)) {
                ((ContentSettingsBinding) binding.content).versionText
                        .setText("~ v" + version + " " + getString(2131886328));
            } else {
                ((ContentSettingsBinding) binding.content).versionText
                        .setText("~ v" + version + " " + getString(2131886174));
            }

        } catch (PackageManager.NameNotFoundException e) {
            ((ContentSettingsBinding) binding.content).titleText.setText(getString(2131886173));
        }

        ((ImageView) binding.toolbarIcon).setOnClickListener(new SettingsClickListener(this, 0));

        ((ContentSettingsBinding) binding.content).cardView.setOnClickListener(new SettingsClickListener(this, 1));

        ((ContentSettingsBinding) binding.content).eighthRow.setOnClickListener(new SettingsClickListener(this, 2));

        ((ContentSettingsBinding) binding.content).fifthRow.setOnClickListener(new SettingsClickListener(this, 3));

        ((ContentSettingsBinding) binding.content).seventhRow.setOnClickListener(new SettingsClickListener(this, 4));

        ((ContentSettingsBinding) binding.content).sixthRow.setOnClickListener(new SettingsClickListener(this, 5));

        ((ContentSettingsBinding) binding.content).fourthRow.setOnClickListener(new SettingsClickListener(this, 6));

        ((ContentSettingsBinding) binding.content).secondRow.setOnClickListener(new SettingsClickListener(this, 7));

        ((ContentSettingsBinding) binding.content).thirdRow.setOnClickListener(new SettingsClickListener(this, 8));

        ((ContentSettingsBinding) binding.content).firstRow.setOnClickListener(new SettingsClickListener(this, 9));

    }
}
