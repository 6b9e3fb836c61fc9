// Stand-in for the ad SDK's wrapper of the native ad options.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}
