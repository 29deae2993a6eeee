// Stand-in for the Mobile Ads built ad request: a copy of the builder's data.
package adclient;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestParcel {
    public final Set<String> testDevices;
    public final Bundle networkExtras;

    public AdRequestParcel(AdRequestData data) {
        this.testDevices = new HashSet<>(data.testDevices);
        this.networkExtras = new Bundle(data.networkExtras);
    }
}
