// Stand-in for the ad SDK's native ad loader builder.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

/**
 * Keeps the unit id and native-ad listener; other setters do nothing.
 */
public class AdLoaderBuilder {
    public final String unitId;
    public NativeAdLoadedListenerWrapper loadedListener;

    public AdLoaderBuilder(String unitId) {
        this.unitId = unitId;
    }

    public void addNativeAdListener(NativeAdLoadedListenerWrapper loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
