// Stand-in for the ad SDK's native ad loader: a request hands one native ad, whose headline names
// the ad unit, to the loaded listener.
package x2;

import a4.m92;
import android.content.Context;
import z2.NativeAd;

public class c_2 {
    private final m92 builder;

    public c_2(Context context, m92 builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        builder.loadedListener.listener.onNativeAdLoaded(new NativeAd("Ad: " + builder.unitId));
    }
}
