package ads;

import android.app.Activity;
import android.view.View;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;

import com.google.android.gms.ads.AdListener;

/**
 * The native ad's listener: when the ad fails to load, its container is hidden.
 */
public class NativeAdListener extends AdListener {
    private final Activity activity;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.native_ad_container2).setVisibility(View.GONE);
    }
}
