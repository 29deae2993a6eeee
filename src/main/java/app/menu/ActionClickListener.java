/*
 * Dispatches a view click to one of five behaviours fixed at construction by the branch code: a
 * snackbar action, a drink tap (branches 1 and 2 behave the same), a category entry tap from
 * ItemAdapter, or, for any other code, a category tap from CategoryAdapter. The owner and payload
 * are cast to the types each branch expects, so the three constructor arguments must be chosen
 * together. Navigating branches first store the chosen drink or category in PrefsHelper and then
 * start an activity from the adapter's context with FLAG_ACTIVITY_NEW_TASK, so the stored keys are
 * in place before the target screen opens.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.AnalyticsClient;
import com.google.android.gms.internal.measurement.LogEventTask;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.CategoryData;
import app.model.DrinkItem;
import app.model.CategoryEntry;
import app.categories.CategoryAdapter;
import prefs.PrefsHelper;

import nikhil.frap.DrinksActivity.DrinksActivity;
import nikhil.frap.FrappuccinosActivity.FrappuccinosActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;
import nikhil.frap.InstructionsActivity.InstructionsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 is a snackbar action, 1 and 2 are drink taps, 3 is a category entry tap, and any other
     * value takes the default category branch.
     */
    public final int branch;
    /**
     * Must be a CustomSnackbar, ItemAdapter or CategoryAdapter to match branch; a wrong pairing
     * throws ClassCastException on the first click, not at construction.
     */
    public final Object owner;
    /**
     * A View.OnClickListener, DrinkItem, CategoryEntry or CategoryData, matched to branch in the
     * same way as owner.
     */
    public final Object payload;

    public ActionClickListener(Object owner, int branch, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (branch) {
            case 0: {
                BaseSnackbar snackbar = (CustomSnackbar) owner;
                View.OnClickListener listener = (View.OnClickListener) payload;
                // The wrapped listener runs before the snackbar is dismissed, and 1 is passed as
                // the dismiss code.
                listener.onClick(view);
                snackbar.dispatchDismiss(1);
                return;
            }
            case 1: {
                ItemAdapter adapter = (ItemAdapter) owner;
                // premium must not be null, because equals is called on it rather than on the
                // literal.
                DrinkItem drink = (DrinkItem) payload;
                // Premium drinks are flagged with "1"
                boolean premiumDrink = drink.premium.equals("1");
                // The image string serves both as the stored drink name and as the billing
                // screen's "image" extra.
                String drinkName = drink.image;
                Context context = adapter.context;
                // Three outcomes: a premium drink with premium active opens instructions marked as
                // premium, a premium drink without it opens billing, and a free drink opens
                // instructions and then may show an ad.
                if (premiumDrink) {
                    Intent intent;
                    // Every path saves the drink's image as current_drink_name before its activity starts.
                    if (PrefsHelper.getBoolean(context, "is_premium_active")) {
                        PrefsHelper.putString(context, "current_drink_name", drinkName);
                        intent = new Intent(context, InstructionsActivity.class);
                        // Intent.FLAG_ACTIVITY_NEW_TASK is needed
                        // when the context used to start the activity is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isFromDrink", true);
                        intent.putExtra("isDrinkPremium", true);
                    } else {
                        // Without an active premium flag the user goes to the weekly billing
                        // screen, with the drink's image passed as "image".
                        intent = new Intent(context, InAppBillingDrinksActivityWeekly.class);
                        PrefsHelper.putString(context, "current_drink_name", drinkName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("image", drinkName);
                    }
                    // One startActivity call serves both premium outcomes.
                    context.startActivity(intent);
                } else {
                    PrefsHelper.putString(context, "current_drink_name", drinkName);
                    Intent intent = new Intent(context, InstructionsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromDrink", true);
                    context.startActivity(intent);
                    // The ad is only attempted for free drinks, after the instructions activity
                    // has been started; a null ad means none is loaded, and that case is only
                    // logged.
                    InterstitialAd interstitialAd = adapter.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(adapter.activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
            // Same handling as branch 1, step for step.
            case 2: {
                ItemAdapter adapter = (ItemAdapter) owner;
                DrinkItem drink = (DrinkItem) payload;
                // Premium drinks are flagged with "1"
                boolean premiumDrink = drink.premium.equals("1");
                String drinkName = drink.image;
                Context context = adapter.context;
                if (premiumDrink) {
                    Intent intent;
                    if (PrefsHelper.getBoolean(context, "is_premium_active")) {
                        PrefsHelper.putString(context, "current_drink_name", drinkName);
                        intent = new Intent(context, InstructionsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isFromDrink", true);
                        intent.putExtra("isDrinkPremium", true);
                    } else {
                        intent = new Intent(context, InAppBillingDrinksActivityWeekly.class);
                        PrefsHelper.putString(context, "current_drink_name", drinkName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("image", drinkName);
                    }
                    context.startActivity(intent);
                } else {
                    PrefsHelper.putString(context, "current_drink_name", drinkName);
                    Intent intent = new Intent(context, InstructionsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromDrink", true);
                    context.startActivity(intent);
                    InterstitialAd interstitialAd = adapter.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(adapter.activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
            case 3: {
                ItemAdapter adapter = (ItemAdapter) owner;
                CategoryEntry category = (CategoryEntry) payload;
                new Bundle().putString("category_name", category.name);
                String categoryId = category.id;
                Context context = adapter.context;
                // Id and name are both saved before the activity starts, and the category image
                // travels as the "image" extra.
                PrefsHelper.putString(context, "current_category_id", categoryId);
                PrefsHelper.putString(context, "current_category_name", category.name);
                Intent intent = new Intent(context, DrinksActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("image", category.image);
                context.startActivity(intent);
                return;
            }
            // Reached for any branch outside 0 to 3; owner must then be a CategoryAdapter and
            // payload a CategoryData.
            default: {
                CategoryAdapter handler = (CategoryAdapter) owner;
                CategoryData category = (CategoryData) payload;
                Bundle bundle = new Bundle();
                bundle.putString("category_name", category.name);
                String categoryName = category.name;
                // The event name embeds the category name with each character that analytics
                // refuses turned into "_", so "Iced Tea" gives "category_Iced_Tea", cut to the
                // 40 characters that analytics allows.
                String eventName = "category_" + categoryName.replaceAll("\\W", "_");
                // Math.min keeps the cut in range, so names giving fewer than 40 characters pass
                // through whole.
                eventName = eventName.substring(0, Math.min(eventName.length(), 40));
                AnalyticsClient analyticsClient = handler.firebaseAnalytics.client;
                // The event is queued on the analytics client, with the bundle holding
                // category_name, before navigation starts.
                analyticsClient.execute(new LogEventTask(analyticsClient, null, eventName, bundle, false));
                String categoryId = category.id;
                Context context = handler.context;
                PrefsHelper.putString(context, "current_category_id", categoryId);
                PrefsHelper.putString(context, "current_category_name", categoryName);
                Intent intent;
                // The id is compared as a string, so category.id must not be null; "1" selects
                // FrappuccinosActivity and every other id DrinksActivity, and both receive the
                // category image as "image".
                if (categoryId.equals("1")) {
                    intent = new Intent(context, FrappuccinosActivity.class);
                } else {
                    intent = new Intent(context, DrinksActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("image", category.image);
                context.startActivity(intent);
                return;
            }
        }
    }
}
