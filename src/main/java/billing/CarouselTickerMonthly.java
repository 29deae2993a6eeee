package billing;

import android.os.Handler;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;

/**
 * Moves one of four sliders. Slot 0, 1 and 2 pick sliders one to three, and any other value picks
 * slider four.
 */
public final class CarouselTickerMonthly implements Runnable {
    public final int slot;
    public final InAppBillingDrinksActivity3Months activity;
    public final Handler handler;

    /**
     * Starts at 0, so the first run passes 1 to smoothScrollToPosition.
     */
    public int index;

    public CarouselTickerMonthly(InAppBillingDrinksActivity3Months activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    @Override
    public final void run() {
        int i = slot;
        Handler handler = this.handler;
        final InAppBillingDrinksActivity3Months activity = this.activity;
        // Each slot drives its own slider; the position wraps to the start after the last item.
        switch (i) {
            case 0:
                // When getItemCount() is 3, successive runs pass 1, 2, 3, 1, 2, 3 to smoothScrollToPosition. If it is 0, or has
                // fallen below index, nothing moves and the ticker stops reposting itself.
                if (index == activity.adapter.getItemCount()) {
                    index = 0;
                }
                if (index < activity.adapter.getItemCount()) {
                    activity.binding.firstRecycler.smoothScrollToPosition(++index);
                    // It is requeued to step again three seconds later, until one of the checks
                    // fails.
                    handler.postDelayed(this, 3000);
                    return;
                }
                return;
            case 1:
                if (index == activity.adapter.getItemCount()) {
                    index = 0;
                }
                if (index < activity.adapter.getItemCount()) {
                    activity.binding.secondRecycler.smoothScrollToPosition(++index);
                    handler.postDelayed(this, 3000);
                    return;
                }
                return;
            case 2:
                if (index == activity.adapter.getItemCount()) {
                    index = 0;
                }
                if (index < activity.adapter.getItemCount()) {
                    activity.binding.thirdRecycler.smoothScrollToPosition(++index);
                    handler.postDelayed(this, 3000);
                    return;
                }
                return;
            default:
                if (index == activity.adapter.getItemCount()) {
                    index = 0;
                }
                if (index < activity.adapter.getItemCount()) {
                    activity.binding.fourthRecycler.smoothScrollToPosition(++index);
                    handler.postDelayed(this, 3000);
                    return;
                }
                return;
        }
    }
}
