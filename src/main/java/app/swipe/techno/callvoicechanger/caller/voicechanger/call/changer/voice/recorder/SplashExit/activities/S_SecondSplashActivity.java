/*
 * Shows a full-screen splash whose native ad is driven by a connectivity receiver, which is
 * registered only while the screen is in the foreground.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.Receiver.S_NetworkChangeReceiver;

/**
 * The second splash screen shows a native ad, loaded by the receiver while online; back leads to
 * the exit screen.
 */
public class S_SecondSplashActivity extends Activity {
    public S_NetworkChangeReceiver networkReceiver;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);
    }

    public void onResume() {
        super.onResume();
        // A new receiver is made on every resume and unregistered on the matching pause, so one is
        // registered exactly while the screen is resumed.
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void onPause() {
        super.onPause();
        unregisterReceiver(this.networkReceiver);
    }

    public void onBackPressed() {
        // The exit screen opens on top without finishing this one, so backing out of it returns
        // here.
        startActivity(new Intent(S_SecondSplashActivity.this, S_ExitActivity.class));
    }
}
