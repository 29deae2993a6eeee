/*
 * Shows one drink's details. It inflates the layout, checks that every required child view exists
 * and binds them, then marks the window secure. Next it reads a JSON array from the raw resource
 * chosen by the stored category id and finds the entry whose "image" equals the stored drink name.
 * It shows that entry's name, image and instructions, and sends deep-linked premium entries to a
 * paywall when the user is not subscribed. It then attaches the click and rating listeners and
 * requests a review flow. Pressing back while this screen is the task root opens the drinks list.
 */
package nikhil.frap.InstructionsActivity;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewService;

import views.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.ActivityInstructionsBinding;
import com.willy.ratingbar.ScaleRatingBar;

import app.tasks.ActivityHost;

import java.io.InputStream;

import instructions.InstructionsCallback;
import instructions.InstructionsClickListener;

import nikhil.frap.DrinksActivity.DrinksActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

public class InstructionsActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public final InstructionsActivity self = this;
    public ActivityInstructionsBinding binding;
    public Uri myUri;
    /**
     * Read from the launching intent in onCreate before showDrinkDetails runs, which depends on it
     * being set.
     */
    public Boolean isDeepLink;
    /**
     * Holds the name passed to showDrinkDetails, which is null when no JSON entry matched.
     */
    public String drinkName;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492901, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        ActivityInstructionsBinding viewBinding = null;
        // Set before each lookup so that, when a lookup returns null, the exception below reports
        // that exact view's resource name.
        int missingId = 2131296428;
        CardView actionCard = (CardView) ViewFinder.findChildViewById(rootView, 2131296428);
        if (actionCard != null) {
            missingId = 2131296429;
            CardView secondCard = (CardView) ViewFinder.findChildViewById(rootView, 2131296429);
            if (secondCard != null) {
                missingId = 2131296435;
                CardView thirdCard = (CardView) ViewFinder.findChildViewById(rootView, 2131296435);
                if (thirdCard != null) {
                    missingId = 2131296556;
                    ImageView actionImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296556);
                    if (actionImage != null) {
                        missingId = 2131296562;
                        ImageView drinkImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296562);
                        if (drinkImage != null) {
                            missingId = 2131296825;
                            ScaleRatingBar ratingBar = (ScaleRatingBar) ViewFinder.findChildViewById(rootView, 2131296825);
                            if (ratingBar != null) {
                                missingId = 2131296925;
                                TextView instructionText = (TextView) ViewFinder.findChildViewById(rootView, 2131296925);
                                if (instructionText != null) {
                                    missingId = 2131296926;
                                    TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, 2131296926);
                                    if (nameText != null) {
                                        missingId = 2131296938;
                                        TextView extraText = (TextView) ViewFinder.findChildViewById(rootView, 2131296938);
                                        if (extraText != null) {
                                            viewBinding = new ActivityInstructionsBinding((RelativeLayout) rootView, actionCard, secondCard, thirdCard,
                                                    actionImage, drinkImage, ratingBar, instructionText, nameText, extraText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        // Must be assigned before showDrinkDetails and the listener setup below, since both read
        // views through it.
        binding = viewBinding;
        setContentView(rootView);
        // Block screenshots and screen recording of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Defaults to false when the extra is absent.
        isDeepLink = getIntent().getBooleanExtra("isDeepLink", false);

        final Context myContext = self;
        Resources res = self.getResources();
        try {
            InputStream is;
            // Ids "F1" to "F12" and "1" to "7" each open a raw resource, and any other id falls
            // back to the same resource as "1". A null id would throw NullPointerException from
            // the string switch, and the catch below absorbs it, so no details are shown.
            switch (PrefsHelper.getString(myContext, "current_category_id")) {
                case "F1":
                    is = res.openRawResource(2131820561);
                    break;
                case "F2":
                    is = res.openRawResource(2131820559);
                    break;
                case "F3":
                    is = res.openRawResource(2131820556);
                    break;
                case "F4":
                    is = res.openRawResource(2131820557);
                    break;
                case "F5":
                    is = res.openRawResource(2131820558);
                    break;
                case "F6":
                    is = res.openRawResource(2131820560);
                    break;
                case "F7":
                    is = res.openRawResource(2131820562);
                    break;
                case "F8":
                    is = res.openRawResource(2131820563);
                    break;
                case "F9":
                    is = res.openRawResource(2131820564);
                    break;
                case "F10":
                    is = res.openRawResource(2131820565);
                    break;
                case "F11":
                    is = res.openRawResource(2131820566);
                    break;
                case "F12":
                    is = res.openRawResource(2131820567);
                    break;
                case "1":
                    is = res.openRawResource(2131820549);
                    break;
                case "2":
                    is = res.openRawResource(2131820551);
                    break;
                case "3":
                    is = res.openRawResource(2131820552);
                    break;
                case "4":
                    is = res.openRawResource(2131820553);
                    break;
                case "5":
                    is = res.openRawResource(2131820550);
                    break;
                case "6":
                    is = res.openRawResource(2131820554);
                    break;
                case "7":
                    is = res.openRawResource(2131820555);
                    break;
                default:
                    is = res.openRawResource(2131820549);
                    break;

            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8 and parsed as a JSON array of drink objects.
            String json = new String(buffer, "UTF-8");
            JSONArray drinkArray = new JSONArray(json);
            String name = null;
            String image = null;
            String instruction = null;
            String premium = null;
            // There is no break, so when several entries share the same "image" value the last one
            // wins. When none match, all four values stay null and are still passed on. A missing
            // key makes getString throw JSONException, which skips showDrinkDetails.
            for (int i = 0; i < drinkArray.length(); i++) {
                JSONObject c = drinkArray.getJSONObject(i);
                if (PrefsHelper.getString(myContext, "current_drink_name").equals(c.getString("image"))) {
                    name = drinkArray.getJSONObject(i).getString("name");
                    image = drinkArray.getJSONObject(i).getString("image");
                    instruction = drinkArray.getJSONObject(i).getString("instruction");
                    premium = drinkArray.getJSONObject(i).getString("premium");
                }
            }
            showDrinkDetails(name, image, instruction, premium);
        } catch (
                Exception e) {
            // Any read or parse failure is only printed, and the listener setup below still runs.
            e.printStackTrace();
        }

        binding.backImage.setOnClickListener(new InstructionsClickListener(this, 0));
        binding.shareCard.setOnClickListener(new InstructionsClickListener(this, 1));

        binding.ratingBar.setOnRatingChangeListener(new InstructionsCallback(this, 1));

        // Falls back to the activity itself when no application context is available.
        Context appContext = self.getApplicationContext();
        if (appContext == null)
            appContext = self;
        ReviewService reviewService = new ReviewService(appContext);
        reviewManager = new ReviewManager(reviewService);
        // The review request completes asynchronously, and the returned task is handed to the
        // listener.
        reviewManager.requestReviewFlow().addListener(new InstructionsCallback(this, 0));
    }

    /**
     * Stores the drink name, loads the drawable named by image into the image view, fills the name
     * and instruction texts, and may open the weekly paywall. It reads isDeepLink, so onCreate
     * must set that field first.
     */
    public final void showDrinkDetails(String name, String image, String instructions, String premium) {
        final InstructionsActivity act = self;
        drinkName = name;
        try {
            // getIdentifier returns 0 when no drawable has that name. Exceptions here are caught
            // so that the text fields below are still filled.
            Glide.with(act).load(act.getResources().getIdentifier(image, "drawable", act.getPackageName())).h().into(binding.drinkImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.nameText.setText(name);
        binding.instructionsText.setText(instructions);
        // Lets long instructions scroll inside the TextView itself.
        binding.instructionsText.setMovementMethod(new ScrollingMovementMethod());
        // Premium drinks opened from a deep link show the hard paywall to non-subscribers
        if (isDeepLink && "1".equals(premium)) {
            // The paywall opens only when the stored "is_premium_active" flag is false. A null
            // premium value fails the "1".equals check above.
            if (!PrefsHelper.getBoolean(act, "is_premium_active")) {
                Intent i = new Intent(act, InAppBillingActivityWeekly.class);
                // Starts the paywall in a new task, with isHardPaywall telling it to act as a hard
                // paywall.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("isHardPaywall", true);
                act.startActivity(i);
                // The transition override is applied only below API 34 and is skipped from that
                // level upward.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    InstructionsActivity.this.overridePendingTransition(2130772016, 2130772012);
            }
        }
    }

    /**
     * When nothing lies below this screen in the task, for example after a deep link, back opens
     * DrinksActivity and finishes this one instead of leaving the app. Otherwise the default
     * behaviour applies.
     */
    @Override
    public final void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, DrinksActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any exception from this delete is printed and swallowed so destruction continues.
        try {
            getContentResolver().delete(myUri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
