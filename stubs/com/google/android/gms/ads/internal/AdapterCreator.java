// Stand-in for the ad SDK's adapter creator.
package com.google.android.gms.ads.internal;

public class AdapterCreator {
}
