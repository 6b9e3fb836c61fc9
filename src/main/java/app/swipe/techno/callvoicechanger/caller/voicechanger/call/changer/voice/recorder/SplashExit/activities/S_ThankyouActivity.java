/*
 * Shows a full-screen thank-you screen and after a short delay closes it along with the screens
 * beneath it in the task.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.os.Handler;
import android.os.Looper;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;

/**
 * Thanks the user, then closes the app's screens, as the user chose to exit.
 */
public class S_ThankyouActivity extends Activity {
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_thankyou);
        // After 1500 ms on the main thread, finishAffinity finishes this activity and every
        // activity below it in the task that shares its affinity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500);
    }
}
