package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import nikhil.frap.DynamicLinkActivity;
import nikhil.frap.InstructionsActivity.InstructionsActivity;
import nikhil.frap.SplashActivity;

import dynamiclinks.DynamicLinkResult;
import tasks.FailureListener;
import tasks.SuccessListener;
import prefs.PrefsHelper;

/**
 * Turns a resolved pending dynamic link into navigation. A failure is only logged and starts
 * nothing.
 */
public final class DynamicLinkListener implements SuccessListener, FailureListener
{
    public final DynamicLinkActivity activity;

    public DynamicLinkListener(final DynamicLinkActivity dynamic_link)
    {
        activity = dynamic_link;
    }

    @Override
    public final void onSuccess(final Object object)
    {
        // If the result, its data or its link is null, deepLink stays null and nothing is started.
        final var result = (DynamicLinkResult) object;
        Uri deepLink = null;

        if (result != null)
        {
            final var pendingData = result.data;

            if (pendingData != null)
            {
                final var link = pendingData.link;
                if (link != null)
                    deepLink = Uri.parse(link);
            }
        }

        final Uri data = activity.getIntent().getData();

        if (deepLink != null)
        {
            Intent intent;

            // The branch depends on the launching intent's data, or on the resolved link when the
            // activity was launched without data. Any URI containing "invite", in any case, goes to
            // the splash screen.
            if ((data != null ? data : deepLink).toString().toLowerCase().contains("invite"))
                intent = new Intent(activity.getApplicationContext(), SplashActivity.class);

            else
            {
                // A parameter missing from the link comes back as null and is passed on to prefs
                // as null.
                final var drinkName = deepLink.getQueryParameter("drinkName");
                final var categoryID = deepLink.getQueryParameter("categoryID");

                // drinkName & categoryID are stored in prefs.
                PrefsHelper.putString(activity.activity, "current_drink_name", drinkName);
                PrefsHelper.putString(activity.activity, "current_category_id", categoryID);

                // Starting instructions activity as a deep link.
                intent = new Intent(activity.getApplicationContext(), InstructionsActivity.class);
                intent.putExtra("isDeepLink", true);
            }

            // This activity is not finished here.
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onFailure(final Exception e)
    {
        Log.i("DynamicLinkActivity", "Error: " + e);
    }

}
