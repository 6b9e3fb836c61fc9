// Stand-in for the ad SDK's interstitial ad: a request with a unit id loads it at once, and
// showing it closes it again.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String unitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        loaded = unitId != null;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
