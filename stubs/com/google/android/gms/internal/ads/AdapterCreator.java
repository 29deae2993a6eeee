// Stand-in for the Mobile Ads mediation adapter creator: this stand-in has no mediation adapters.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
