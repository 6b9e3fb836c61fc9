// Stand-in for the ad SDK's wrapper of the native-ad-loaded listener.
package a4;

import z2.NativeAd;

public class v3_2 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public v3_2(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
