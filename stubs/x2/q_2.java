// Stand-in for the ad SDK's video options and their builder.
package x2;

public class q_2 {
    public static class a_2 {
        public q_2 a() {
            return new q_2();
        }
    }
}
