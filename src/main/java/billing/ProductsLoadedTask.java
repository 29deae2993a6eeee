package billing;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity;

/**
 * Steps one carousel of the weekly paywall to its next item; slots 0 to 3 are its first to fourth lists.
 */
public final class ProductsLoadedTask implements Runnable {
    public final int slot;
    public final InAppBillingActivity activity;
    public final Handler handler;

    public int index;

    public ProductsLoadedTask(InAppBillingActivity activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    @Override
    public final void run() {
        InAppBillingActivity activity = this.activity;
        RecyclerView list = slot == 0 ? activity.binding.firstRecycler : slot == 1 ? activity.binding.secondRecycler : slot == 2 ? activity.binding.thirdRecycler : activity.binding.fourthRecycler;
        // The position wraps to the start after the last item; the next step follows three seconds later.
        if (index == activity.adapter.getItemCount()) {
            index = 0;
        }
        if (index < activity.adapter.getItemCount()) {
            list.smoothScrollToPosition(++index);
            handler.postDelayed(this, 3000);
        }
    }
}
