/*
 * Robolectric tests of the recipe screen: they open it by tapping a drink row or through deep-link
 * extras, then check the shown recipe, the back icon, sharing the card as a stored picture, the
 * rating's review launch and the paywall redirect for a premium drink. Helpers from ListsTest open
 * activities, read started intents and reach the preferences.
 */
package nikhil.frap;

import static nikhil.frap.ListsTest.idle;
import static nikhil.frap.ListsTest.next;
import static nikhil.frap.ListsTest.open;
import static nikhil.frap.ListsTest.prefs;
import static nikhil.frap.ListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import nikhil.frap.DrinksActivity.DrinksActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InstructionsActivity.InstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

/** The recipe screen opened from a drink row or a deep link. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {
    /** Taps the drink row as the user does and starts the recipe screen it asks for. */
    static ActivityController<InstructionsActivity> tapDrink(int row) {
        DrinksActivity drinks = open(DrinksActivity.class, "2", "Iced Coffee");
        // The click lands on the row's rowDrink view, so it goes through the same listener a
        // user's tap does.
        rows(drinks, R.id.recyclerDrinks).getChildAt(row).findViewById(R.id.rowDrink).performClick();
        // The recipe screen is built from the intent the list started, carrying whatever extras
        // the row set.
        ActivityController<InstructionsActivity> recipe = Robolectric.buildActivity(InstructionsActivity.class, next()).setup();
        idle();
        return recipe;
    }

    @Test
    public void aTappedDrinkShowsItsRecipeAndBackAtTaskRootOpensItsList() {
        // Row 1 of the Iced Coffee list is the caramel drink, and its instructions must mention
        // caramel syrup.
        InstructionsActivity activity = tapDrink(1).get();
        assertEquals("Caramel Iced Coffee", ((TextView) activity.findViewById(R.id.textName)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.textInstructions)).getText().toString().contains("caramel syrup"));
        ImageView picture = activity.findViewById(R.id.imageDrink);
        assertEquals(R.drawable.drink_lemonade, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // Back from a recipe that is the task root starts the drink list and finishes the recipe,
        // instead of only closing it.
        activity.findViewById(R.id.imageBack).performClick();
        assertEquals(DrinksActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCardSharesTheRecipeAsAPictureThatIsDeletedOnDestroy() {
        ActivityController<InstructionsActivity> controller = tapDrink(0);
        InstructionsActivity activity = controller.get();
        // The device's media store keeps the picture.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        ShadowContentResolver mediaStore = shadowOf(activity.getContentResolver());
        // Fixing the next insert id at 1 makes the inserted picture's URI predictable, so the
        // output stream registered for that URI catches the bytes written.
        mediaStore.setNextDatabaseIdForInserts(1);
        mediaStore.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored);
        activity.findViewById(R.id.cardShare).performClick();
        // A non-empty stream shows the card bitmap was actually written into the store.
        assertTrue(stored.size() > 0);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Row 0 is the vanilla drink, whose name is the shared text.
        assertEquals("Vanilla Iced Coffee", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        // The URI in the share is the one kept on myUri, which destroy later deletes.
        assertEquals(picture, activity.myUri);

        // Walking the lifecycle down to destroy triggers the deletion checked next.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().contains(picture));
    }

    @Test
    public void aRatingLaunchesTheInAppReview() {
        InstructionsActivity activity = tapDrink(0).get();
        // Setup has already fetched the review info, so the rating can launch the flow straight
        // away.
        assertNotNull(activity.reviewInfo);
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(5f);
        // The launch is detected through a log entry whose message starts with launchReviewFlow.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("launchReviewFlow")));
    }

    /** As DynamicLinkListener opens it: the link's drink and category stored, isDeepLink set. */
    static InstructionsActivity deepLink(String drink) {
        // commit writes synchronously, so the activity created next reads this drink and category.
        prefs().edit().putString("current_drink_name", drink).putString("current_category_id", "F4").commit();
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class,
                new Intent().putExtra("isDeepLink", true)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aDeepLinkedDrinkShowsItsRecipeAndAPremiumOneSendsANonPremiumUserToTheHardPaywall() {
        assertEquals("Matcha Frappuccino", ((TextView) deepLink("drink_matcha").findViewById(R.id.textName)).getText().toString());
        // Matcha shows its own recipe and starts no other activity.
        assertNull(next());

        deepLink("drink_mocha");
        Intent intent = next();
        assertEquals(InAppBillingActivityWeekly.class.getName(), intent.getComponent().getClassName());
        // The mocha link sends the user to the weekly paywall with isHardPaywall set.
        assertTrue(intent.getBooleanExtra("isHardPaywall", false));
    }
}
