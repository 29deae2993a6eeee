// Stand-in for the Mobile Ads native ad engine behind NativeAd: getBody() is the body text, getCallToAction() the call to action.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class NativeAdEngine {
    private final String body;
    private final String callToAction;

    public NativeAdEngine(String body, String callToAction) {
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getBody() throws RemoteException {
        return body;
    }

    public String getCallToAction() throws RemoteException {
        return callToAction;
    }
}
