/*
 * Fills a RecyclerView with one of two row types chosen by kind. Kinds 0 and 1 bind DrinkItem
 * entries into ShopViewHolder rows, and any other kind binds CategoryEntry entries into
 * CategoryRowHolder rows. The constructor may start an interstitial load whose AdLoadCallback
 * stores the result in interstitialAd, and DismissCallback later clears and refills that field, so
 * the field is shared with those two classes. Binding loads each row image by drawable name
 * through Glide, styles the text, and gives the row an ActionClickListener carrying this adapter,
 * an action code and the row's item.
 */
package app.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdRequestHolder;
import app.ads.EventRouter;
import app.categories.CategoryRowHolder;
import app.menu.ActionClickListener;
import app.model.CategoryEntry;
import app.model.DrinkItem;
import prefs.PrefsHelper;
import app.tasks.ActivityHost;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    /**
     * Written by AdLoadCallback when a load succeeds and reset to null by DismissCallback after a
     * dismiss or a failed show. Null means no ad is held.
     */
    public InterstitialAd interstitialAd;
    /**
     * Held by reference, not copied. It must hold DrinkItem objects for kinds 0 and 1 and
     * CategoryEntry objects otherwise, or binding throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Fixed per adapter, it decides the layout, the holder type, the click action code and the
     * AdLoadCallback kind.
     */
    public final int kind;

    public ItemAdapter(ActivityHost activityHost, Activity activity, ArrayList arrayList, int kind) {
        this.kind = kind;
        // Each adapter kind preloads an interstitial when the "rc_show_ad" flag is on
        if (kind == 1) {
            this.context = activityHost;
            this.activity = activity;
            this.items = arrayList;
            // With the flag off the fields are set but no load starts, so interstitialAd keeps its
            // default null.
            if (PrefsHelper.getBoolean(activityHost, "rc_show_ad")) {
                EventRouter eventRouter = new EventRouter(0);
                AdRequestHolder adRequestHolder = new AdRequestHolder(eventRouter);
                // Kind 1 passes callback kind 1, kind 2 passes 2 and every other kind passes 0, so
                // the DismissCallback reload stays on the same kind.
                InterstitialAd.load(activityHost, activityHost.getString(2131886191), adRequestHolder, new AdLoadCallback(1, this));
                return;
            }
            return;
        }
        // Any kind other than 1 and 2, including 0, lands here and loads with callback kind 0.
        if (kind != 2) {
            this.context = activityHost;
            this.activity = activity;
            this.items = arrayList;
            if (PrefsHelper.getBoolean(activityHost, "rc_show_ad")) {
                EventRouter eventRouter2 = new EventRouter(0);
                AdRequestHolder adRequestHolder2 = new AdRequestHolder(eventRouter2);
                InterstitialAd.load(activityHost, activityHost.getString(2131886191), adRequestHolder2, new AdLoadCallback(0, this));
                return;
            }
            return;
        }
        this.context = activityHost;
        this.activity = activity;
        this.items = arrayList;
        if (PrefsHelper.getBoolean(activityHost, "rc_show_ad")) {
            EventRouter eventRouter3 = new EventRouter(0);
            AdRequestHolder adRequestHolder3 = new AdRequestHolder(eventRouter3);
            InterstitialAd.load(activityHost, activityHost.getString(2131886191), adRequestHolder3, new AdLoadCallback(2, this));
        }
    }

    /**
     * Looks up a drawable id by resource name in the app's own package. getIdentifier returns 0
     * when no drawable has that name, for example an item image of "mocha" with no such drawable.
     * All kinds run the same lookup.
     */
    public final int getDrawableId(String str) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
            case 1:
                return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
            default:
                return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
        }
    }

    @Override
    public final int getItemCount() {
        int kind = this.kind;
        ArrayList arrayList = this.items;
        switch (kind) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        int kind = this.kind;
        ArrayList arrayList = this.items;
        Context context = this.context;
        switch (kind) {
            case 0:
                ShopViewHolder shopViewHolder = (ShopViewHolder) rowHolder;
                DrinkItem drinkItem = (DrinkItem) arrayList.get(position);
                // A failure while building the image request is printed and skipped, so the row
                // still gets its text, badge and click listener.
                try {
                    Glide.with(context).load(getDrawableId(drinkItem.image)).h().into(shopViewHolder.iconView);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                shopViewHolder.descriptionView.setText(drinkItem.name);
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/source_sans_pro_bold.otf");
                // Style 1 is Typeface.BOLD, applied on top of the bold asset font.
                shopViewHolder.nameView.setTypeface(createFromAsset, 1);
                shopViewHolder.descriptionView.setTypeface(createFromAsset, 1);
                // Premium items stay locked until the subscription is active
                if (!drinkItem.premium.equals("1") || context.getSharedPreferences("Frap", 0).getBoolean("is_premium_active", false)) {
                    // 8 is View.GONE. This branch runs when premium is anything but "1" or the
                    // "is_premium_active" flag in the "Frap" preferences is true. premium must not
                    // be null, or equals throws.
                    shopViewHolder.badgeCard.setVisibility(8);
                    shopViewHolder.badgeView.setImageResource(2131165707);
                    shopViewHolder.descriptionView.setTextColor(context.getResources().getColor(2131034230));
                } else {
                    // 0 is View.VISIBLE. For example, premium "1" with no active flag shows the
                    // badge card and switches the text to the other color.
                    shopViewHolder.badgeCard.setVisibility(0);
                    ImageView imageView = shopViewHolder.badgeView;
                    imageView.setImageResource(2131165692);
                    shopViewHolder.descriptionView.setTextColor(context.getResources().getColor(2131034227));
                }
                // Kind 0 rows use action code 1, kind 1 rows code 2 and category rows code 3, each
                // with the bound item.
                shopViewHolder.containerLayout.setOnClickListener(new ActionClickListener(this, 1, drinkItem));
                return;
            case 1:
                ShopViewHolder drinkRowHolder = (ShopViewHolder) rowHolder;
                DrinkItem drinkItem2 = (DrinkItem) arrayList.get(position);
                try {
                    Glide.with(context).load(getDrawableId(drinkItem2.image)).h().into(drinkRowHolder.iconView);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                drinkRowHolder.descriptionView.setText(drinkItem2.name);
                Typeface createFromAsset2 = Typeface.createFromAsset(context.getAssets(), "fonts/source_sans_pro_bold.otf");
                drinkRowHolder.nameView.setTypeface(createFromAsset2, 1);
                drinkRowHolder.descriptionView.setTypeface(createFromAsset2, 1);
                // Same premium rule as kind 0; only the action code passed to the listener
                // differs.
                if (!drinkItem2.premium.equals("1") || context.getSharedPreferences("Frap", 0).getBoolean("is_premium_active", false)) {
                    drinkRowHolder.badgeCard.setVisibility(8);
                    drinkRowHolder.badgeView.setImageResource(2131165707);
                    drinkRowHolder.descriptionView.setTextColor(context.getResources().getColor(2131034230));
                } else {
                    drinkRowHolder.badgeCard.setVisibility(0);
                    drinkRowHolder.badgeView.setImageResource(2131165692);
                    drinkRowHolder.descriptionView.setTextColor(context.getResources().getColor(2131034227));
                }
                drinkRowHolder.containerLayout.setOnClickListener(new ActionClickListener(this, 2, drinkItem2));
                return;
            default:
                // Any kind but 0 and 1 lands here. Category rows have no badge and always use the
                // same text color.
                CategoryRowHolder categoryRowHolder = (CategoryRowHolder) rowHolder;
                CategoryEntry categoryEntry = (CategoryEntry) arrayList.get(position);
                try {
                    Glide.with(context).load(getDrawableId(categoryEntry.image)).h().into(categoryRowHolder.iconView);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                categoryRowHolder.nameView.setText(categoryEntry.name);
                Typeface createFromAsset3 = Typeface.createFromAsset(context.getAssets(), "fonts/source_sans_pro_bold.otf");
                TextView textView = categoryRowHolder.nameView;
                textView.setTypeface(createFromAsset3, 1);
                textView.setTextColor(context.getResources().getColor(2131034230));
                categoryRowHolder.containerLayout.setOnClickListener(new ActionClickListener(this, 3, categoryEntry));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate;
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                inflate = LayoutInflater.from(context).inflate(2131492930, recyclerView, false);
                // The holder's fields start null and are filled here. findViewById returns null
                // for an id missing from this layout, and the later bind would then hit a null
                // view.
                ShopViewHolder shopViewHolder = new ShopViewHolder(inflate);
                shopViewHolder.containerLayout = (RelativeLayout) inflate.findViewById(2131296757);
                shopViewHolder.iconView = (ImageView) inflate.findViewById(2131296563);
                shopViewHolder.nameView = (TextView) inflate.findViewById(2131296946);
                shopViewHolder.descriptionView = (TextView) inflate.findViewById(2131296927);
                shopViewHolder.badgeView = (ImageView) inflate.findViewById(2131296580);
                shopViewHolder.badgeCard = (CardView) inflate.findViewById(2131296438);
                return shopViewHolder;
            case 1:
                inflate = LayoutInflater.from(context).inflate(2131492930, recyclerView, false);
                ShopViewHolder drinkRowHolder = new ShopViewHolder(inflate);
                drinkRowHolder.containerLayout = (RelativeLayout) inflate.findViewById(2131296757);
                drinkRowHolder.iconView = (ImageView) inflate.findViewById(2131296563);
                drinkRowHolder.nameView = (TextView) inflate.findViewById(2131296946);
                drinkRowHolder.descriptionView = (TextView) inflate.findViewById(2131296927);
                drinkRowHolder.badgeView = (ImageView) inflate.findViewById(2131296580);
                drinkRowHolder.badgeCard = (CardView) inflate.findViewById(2131296438);
                return drinkRowHolder;
            default:
                // Category rows use a different layout and fill only the container, icon and name
                // views.
                inflate = LayoutInflater.from(context).inflate(2131492933, recyclerView, false);
                CategoryRowHolder categoryRowHolder = new CategoryRowHolder(inflate);
                categoryRowHolder.containerLayout = (RelativeLayout) inflate.findViewById(2131296762);
                categoryRowHolder.iconView = (ImageView) inflate.findViewById(2131296568);
                categoryRowHolder.nameView = (TextView) inflate.findViewById(2131296937);
                return categoryRowHolder;
        }
    }
}
