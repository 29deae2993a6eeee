// Stand-in for the Mobile Ads flag registry: get gives the flag's value, its default here.
package app.ads.client;

import com.google.android.gms.internal.ads.AdFlag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public <T> T get(AdFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
