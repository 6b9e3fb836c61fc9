// Stand-in for the ad SDK's client factory.
package com.google.android.gms.ads.internal;

public class ClientFactory {
}
