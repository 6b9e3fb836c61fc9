// Stand-in for the ad SDK's native ad loader: a request hands one native ad, whose headline names
// the ad unit, to the loaded listener.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.AdLoaderBuilder;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdLoaderBuilder builder;

    public AdLoader(Context context, AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        builder.loadedListener.listener.onNativeAdLoaded(new NativeAd("Ad: " + builder.unitId));
    }
}
