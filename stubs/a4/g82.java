// Stand-in for the ad SDK's wrapper of the ad listener.
package a4;

import x2.AdListener;

public class g82 {
    public g82(AdListener listener) {
    }
}
