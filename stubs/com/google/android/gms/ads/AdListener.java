// Stand-in for the ad SDK's ad listener base, which the app's ad listeners extend.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
