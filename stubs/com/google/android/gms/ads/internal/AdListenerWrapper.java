// Stand-in for the ad SDK's wrapper of the ad listener.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public AdListenerWrapper(AdListener listener) {
    }
}
