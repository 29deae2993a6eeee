/*
 * Scrolls one of the weekly activity's four RecyclerViews forward, one step every three seconds.
 * The slot chosen at construction picks the view: 0 first, 1 second, 2 third, any other value
 * fourth. All four use the same adapter's item count to bound and wrap the position. The ticker
 * reposts itself on the Handler it was given, so one post to that Handler starts the cycle.
 */
package billing;

import android.os.Handler;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

public final class CarouselTickerWeekly implements Runnable {
    public final int slot;
    public final InAppBillingDrinksActivityWeekly activity;
    public final Handler handler;

    /**
     * Holds the position last scrolled to. It is kept per instance, so each slot's ticker steps
     * independently.
     */
    public int index;

    public CarouselTickerWeekly(InAppBillingDrinksActivityWeekly activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    @Override
    public final void run() {
        int i = slot;
        Handler handler = this.handler;
        final InAppBillingDrinksActivityWeekly activity = this.activity;
        // Each slot drives its own slider; the position wraps to the start after the last item.
        switch (i) {
            case 0:
                // Resetting here, before the increment, is what wraps the position. With two
                // items, successive runs pass 1, 2, 1, 2.
                if (index == activity.adapter.getItemCount()) {
                    index = 0;
                }
                if (index < activity.adapter.getItemCount()) {
                    activity.binding.firstRecycler.smoothScrollToPosition(++index);
                    handler.postDelayed(this, 3000);
                    return;
                }
                // When the adapter has no items, 0 < 0 fails, so nothing scrolls and the ticker is
                // not reposted.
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
