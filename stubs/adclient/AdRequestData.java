// Stand-in for the Mobile Ads AdRequest builder's data: test device ids and network extras.
package adclient;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
