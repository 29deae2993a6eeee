/*
 * Handles every tap on the settings screen with one listener class: each clickable view gets its
 * own instance, and the mode fixed at construction picks the action in onClick. Most actions start
 * another activity or an external intent from the settings activity. Restore purchases builds a
 * fresh billing client, and language writes two preferences, switches the resources' locale and
 * recreates the screen.
 */
package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.Locale;

import app.handlers.AckResultListener;
import app.listeners.BillingSetupListener;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.MyApplication;
import nikhil.frap.R;
import nikhil.frap.SettingsActivity.SettingsActivity;

import prefs.PrefsHelper;

import review.ReviewRequester;

/**
 * Settings clicks: 0 back, 1 premium card, 2 share, 3 review, 4 terms, 5 restore purchases,
 * 6 language, 7 privacy policy, 8 rate on the store, 9 contact.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode above 8 falls to the default branch, contact.
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.startActivity(new Intent(activity, InAppBillingActivityWeekly.class));
                break;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The invite text is the localized string followed by a fixed link, and the
                // chooser lets the user pick the app that sends it.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.lets_get_drunk) + ": https://links.example/invite");
                activity.startActivity(Intent.createChooser(intent, "Share"));
                break;
            }
            case 3:
                // ReviewRequester asks for a review flow and launches it from this activity once
                // the request succeeds.
                new ReviewRequester(19).launch(activity);
                break;
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_url))));
                break;
            case 5: {
                // The same purchase query the app runs on every resume; it updates is_premium_active.
                MyApplication application = (MyApplication) activity.getApplication();
                BillingClient.Builder builder = new BillingClient.Builder(application);
                builder.b();
                builder.c = new AckResultListener(24);
                BillingClient billingClient = builder.a();
                // A new client is built on every tap, and BillingSetupListener receives both the
                // application and that client.
                billingClient.f(new BillingSetupListener(application, billingClient));
                break;
            }
            case 6: {
                String[] codes = activity.getResources().getStringArray(R.array.language_codes);
                // indexOf gives -1 when the stored code is not in language_codes, for example when
                // no language was ever saved and getString returns "false"; -1 leaves no item
                // checked in the dialog.
                int current = Arrays.asList(codes).indexOf(PrefsHelper.getString(activity, "current_language"));
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.row_language)
                        .setSingleChoiceItems(R.array.language_names, current, (dialog, which) -> {
                            // manual_language records that the language was picked in this dialog.
                            PrefsHelper.putBoolean(activity, "manual_language", true);
                            PrefsHelper.putString(activity, "current_language", codes[which]);
                            dialog.dismiss();
                            // Applied before recreating, so the new screen inflates in the chosen language.
                            Resources resources = activity.getResources();
                            Configuration configuration = resources.getConfiguration();
                            configuration.locale = new Locale(codes[which]);
                            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                            activity.recreate();
                        })
                        .show();
                break;
            }
            case 7:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
                break;
            case 8:
                // The store page is built from this app's package name, so it follows the
                // application id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                break;
            default:
                // Opens a mail app addressed to the contact string through a mailto URI.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email))));
                break;
        }
    }
}
