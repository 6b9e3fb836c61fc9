/*
 * Sets up the Mobile Ads SDK and OneSignal push notifications once, when the application process
 * starts and before any activity is created.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        // The handler body is empty, so it adds no code of its own for opened notifications.
        OneSignal.NotificationOpenedHandler notificationOpenedHandler = new OneSignal.NotificationOpenedHandler() {};

        builder.setNotificationOpenedHandler(notificationOpenedHandler);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }
}
