// Stand-in for the ad SDK's static holder of the client factory.
package com.google.android.gms.ads.internal;

public class ClientFactories {
    public static class Holder {
        public static final ClientFactory factory = new ClientFactory();
    }
}
