// Stand-in for the ad SDK's initialiser (ad services are not rebuilt here).
package x2;

import android.content.Context;

public class l_2 {
    public static void a(Context context) {
    }
}
