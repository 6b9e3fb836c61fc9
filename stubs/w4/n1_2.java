// Stand-in for the push-notification SDK: its builder takes the options and starts nothing.
package w4;

import android.content.Context;

public class n1_2 {
    public static f_2 d(Context context) {
        return new f_2();
    }

    public interface p_2 {
    }

    public enum r_2 {
        Notification
    }

    public static class f_2 {
        public void a(p_2 handler) {
        }

        public void a(r_2 display) {
        }

        public void a(boolean b) {
        }

        public void a() {
        }
    }
}
