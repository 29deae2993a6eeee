package app.handlers;

import android.util.Log;

import app.async.BaseTask;
import app.async.OnCompleteListener;
import app.async.SuccessContinuation;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Merged result listener: each mode is one completion callback of the app, chosen by its int.
 */
public final class AckResultListener implements SuccessContinuation, Response.ErrorListener,
        AcknowledgePurchaseResponseListener, PurchasesUpdatedListener, OnCompleteListener {
    public final int mode;

    public AckResultListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final BaseTask then(Object result) {
        // Mode 20, the only continuation: the fetch's result is dropped, as what follows only
        // needs to know that it succeeded.
        return Tasks.forResult(null);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 21:
                // The push picture could not be fetched; nothing else holds the notification.
                Log.e("FCM_IMAGE", "Failed to load the notification image: " + error);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        switch (mode) {
            case 22:
            case 23:
                // The two weekly paywalls grant premium before they acknowledge; the answer is only logged.
                Log.d("InAppBilling", "Acknowledge response: " + billingResult.a);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Mode 24: the application's own client never launches a purchase flow, so nothing comes here.
    }

    @Override
    public final void onComplete(BaseTask task) {
        switch (mode) {
            case 25:
                if (task.isSuccessful()) {
                    Log.d("FCM_TOKEN", "" + task.getResult());
                } else {
                    Log.w("FCM_TOKEN", "Fetching the FCM token failed", task.getException());
                }
                break;
            default:
                break;
        }
    }
}
