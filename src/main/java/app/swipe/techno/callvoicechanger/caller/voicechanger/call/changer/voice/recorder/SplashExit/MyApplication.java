package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit;

import android.app.Application;

import com.onesignal.OneSignal;

import x2.l_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        l_2.a(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        // An anonymous subclass that overrides nothing; it only gives the builder a handler
        // instance.
        OneSignal.NotificationOpenedHandler notificationOpenedHandler = new OneSignal.NotificationOpenedHandler() {};

        builder.setNotificationOpenedHandler(notificationOpenedHandler);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }
}
