package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit;

import android.app.Application;

import w4.n1_2;

import x2.l_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        l_2.a(this);
        n1_2.f_2 builder = n1_2.d(this);
        // An anonymous subclass that overrides nothing; it only gives the builder a handler
        // instance.
        n1_2.p_2 notificationOpenedHandler = new n1_2.p_2() {};

        builder.a(notificationOpenedHandler);
        builder.a(n1_2.r_2.Notification);
        builder.a(true);
        builder.a();
    }
}
