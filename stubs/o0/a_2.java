// Stand-in for the obfuscated receiver base class of S_NetworkChangeReceiver; no registry serves it.
package o0;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
