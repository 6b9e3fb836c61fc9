/*
 * Fills the given container with one TextView that shows a loaded native ad's headline, then makes
 * the container visible.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad's headline in the container and reveals the container.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final Activity activity;
    private final LinearLayout container;

    public NativeAdLoadedListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The cast needs the layout's root to be a TextView. It is inflated against the container
        // only to get matching layout parameters and is added further down.
        TextView view = (TextView) activity.getLayoutInflater().inflate(R.layout.s_native_ad, container, false);
        view.setText(ad.getHeadline());
        // Removing the old children first means a later ad replaces the headline instead of adding
        // a second one.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }
}
