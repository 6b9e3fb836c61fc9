// Stand-in for the ad SDK's native ad loader builder.
package a4;

import android.os.RemoteException;

public class m92 {
    public final String unitId;
    public v3_2 loadedListener;

    public m92(String unitId) {
        this.unitId = unitId;
    }

    public void a(v3_2 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a(e1_2 options) throws RemoteException {
    }

    public void a(g82 adListener) throws RemoteException {
    }

    public m92 K1() throws RemoteException {
        return this;
    }
}
