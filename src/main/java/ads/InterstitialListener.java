/*
 * Logs two interstitial ad events, a failed load with its error code and a close, and tags each
 * line with the host activity's class name, which is the only use of the activity.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial's ad listener: it logs a failed load and a close.
 */
public class InterstitialListener extends AdListener {
    private final Activity activity;

    public InterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("InterstitialListener", activity.getLocalClassName() + ": interstitial failed to load, error " + errorCode);
    }

    @Override
    public void onAdClosed() {
        Log.i("InterstitialListener", activity.getLocalClassName() + ": interstitial closed");
    }
}
