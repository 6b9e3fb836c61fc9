// Stand-in for the ad SDK's interstitial ad: a request with a unit id loads it at once, and
// showing it closes it again.
package x2;

import android.content.Context;

public class j_2 {
    private String unitId;
    private boolean loaded;
    private AdListener listener;

    public j_2(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
        loaded = unitId != null;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
