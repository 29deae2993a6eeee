package billing;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

/**
 * Steps one carousel of the weekly offer paywall to its next drink every three seconds, back to
 * the start after the last. Slot 1, 2 and 3 pick the first, second and fourth row, any other the
 * sixth.
 */
public final class RowScroller implements Runnable {
    public final int slot;
    public final InAppBillingActivityWeekly activity;
    public final Handler handler;
    public int index;

    public RowScroller(InAppBillingActivityWeekly activity, Handler handler, int i) {
        slot = i;
        this.activity = activity;
        this.handler = handler;
        index = 0;
    }

    @Override
    public final void run() {
        RecyclerView row = slot == 1 ? activity.binding.firstRowList : slot == 2 ? activity.binding.secondRowList
                : slot == 3 ? activity.binding.fourthRowList : activity.binding.sixthRowList;
        if (index == activity.adapter.getItemCount()) {
            index = 0;
        }
        if (index < activity.adapter.getItemCount()) {
            row.smoothScrollToPosition(++index);
            handler.postDelayed(this, 3000);
        }
    }
}
