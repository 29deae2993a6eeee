package billing;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActivityHost;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;

/**
 * Steps one carousel of a paywall to its next drink every three seconds, back to the start after
 * the last. On the three-month offer paywall slot 1, 2 and 3 pick the top, middle and bottom list,
 * any other the alternative one; on the older drink paywall slot 0 to 3 pick its first to fourth lists.
 */
public final class ScrollRunnable implements Runnable {
    public final int slot;
    public final ActivityHost activity;
    public final Handler handler;
    public int index;

    public ScrollRunnable(InAppBillingActivity3Months activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    public ScrollRunnable(InAppBillingDrinksActivity activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    @Override
    public final void run() {
        RecyclerView list;
        RecyclerView.Adapter adapter;
        if (activity instanceof InAppBillingDrinksActivity) {
            InAppBillingDrinksActivity drinks = (InAppBillingDrinksActivity) activity;
            list = slot == 0 ? drinks.binding.firstRecycler : slot == 1 ? drinks.binding.secondRecycler : slot == 2 ? drinks.binding.thirdRecycler : drinks.binding.fourthRecycler;
            adapter = drinks.adapter;
        } else {
            InAppBillingActivity3Months months = (InAppBillingActivity3Months) activity;
            list = slot == 1 ? months.binding.listTop : slot == 2 ? months.binding.listMid
                    : slot == 3 ? months.binding.listBottom : months.binding.listAlt;
            adapter = months.adapter;
        }
        if (index == adapter.getItemCount()) {
            index = 0;
        }
        if (index < adapter.getItemCount()) {
            list.smoothScrollToPosition(++index);
            handler.postDelayed(this, 3000);
        }
    }
}
