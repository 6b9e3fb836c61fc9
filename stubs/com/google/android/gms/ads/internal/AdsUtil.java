// Stand-in for the ad SDK's checks and logging.
package com.google.android.gms.ads.internal;

import android.util.Log;

/**
 * Throws on null with the message's text; logs under tag Ads.
 */
public class AdsUtil {
    public static void checkNotNull(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
