// Stand-in for the ad SDK's native ad options and their builder.
package z2;

import x2.q_2;

public class c_2 {
    public static class a_2 {
        public q_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
