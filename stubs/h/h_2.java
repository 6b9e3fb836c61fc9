// Stand-in for the obfuscated activity base class that the screens extend; no registry serves it.
package h;

import android.app.Activity;

public class h_2 extends Activity {
}
