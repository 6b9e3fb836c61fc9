// Stand-in for the ad SDK's native ad loader factory for one ad unit.
package a4;

import android.content.Context;

public class b92 {
    private final String unitId;

    public b92(u82 clientFactory, Context context, String unitId, u9 adapterCreator) {
        this.unitId = unitId;
    }

    public m92 a(Context context, boolean b) {
        return new m92(unitId);
    }
}
