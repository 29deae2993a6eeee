// Stand-in for the Mobile Ads OnInitializationCompleteListener: told once initialisation is complete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
