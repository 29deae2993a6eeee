// Stand-in for the Mobile Ads flag registry (also adclient.FlagRegistry and app.flags.FlagRegistry:
// use this class). a, read and get are one lookup: the flag's value, its default here.
package app.ads.client;

import com.google.android.gms.internal.ads.a7;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(a7 flag) {
            return flag.defaultValue;
        }

        public Object read(a7 flag) {
            return a(flag);
        }

        public Object get(a7 flag) {
            return a(flag);
        }
    }
}
