// Stand-in for the ad SDK's static holder of the client factory.
package a4;

public class f92 {
    public static class j {
        public static final u82 b = new u82();
    }
}
