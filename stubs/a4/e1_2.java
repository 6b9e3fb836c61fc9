// Stand-in for the ad SDK's wrapper of the native ad options.
package a4;

import z2.c_2;

public class e1_2 {
    public e1_2(c_2 options) {
    }
}
