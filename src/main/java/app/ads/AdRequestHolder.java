/*
 * Wraps the AdRequestData held as an EventRouter's target in a request parcel.
 */
package app.ads;

import adclient.AdRequestData;
import adclient.AdRequestParcel;

public final class AdRequestHolder {

    public final AdRequestParcel request;

    public AdRequestHolder(EventRouter signalHandle) {
        this.request = new AdRequestParcel((AdRequestData) signalHandle.target);
    }
}
