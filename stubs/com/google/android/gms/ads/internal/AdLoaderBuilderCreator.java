// Stand-in for the ad SDK's native ad loader factory for one ad unit.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdLoaderBuilderCreator {
    private final String unitId;

    public AdLoaderBuilderCreator(ClientFactory clientFactory, Context context, String unitId, AdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public AdLoaderBuilder create(Context context, boolean b) {
        return new AdLoaderBuilder(unitId);
    }
}
