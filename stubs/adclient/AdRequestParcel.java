// Stand-in for the Mobile Ads built ad request; the placeholder ad service reads nothing from it.
package adclient;

public final class AdRequestParcel {
    public AdRequestParcel(AdRequestData data) {
    }
}
