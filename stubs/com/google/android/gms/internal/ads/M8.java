// Stand-in for the Mobile Ads native ad engine: a() is the body text, r() the call to action.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class M8 {
    private final String body;
    private final String callToAction;

    public M8(String body, String callToAction) {
        this.body = body;
        this.callToAction = callToAction;
    }

    public String a() throws RemoteException {
        return body;
    }

    public String r() throws RemoteException {
        return callToAction;
    }
}
