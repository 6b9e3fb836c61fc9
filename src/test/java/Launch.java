/*
 * AsyncTasks here run on their real executor, so the loop sleeps between idles to give background
 * fetches time to finish and post their results. describe turns the visible view tree into
 * indented text, and the loop compares that text from one poll to the next.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: Robolectric creates the application from the manifest; this
 * opens the launch intent's screen, sends the connectivity broadcast, idles until the screen has
 * settled and prints its visible views. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        String screen = "";
        // The loop stops once 50 polls in a row give the same text, which is about half a second
        // of sleep, or after 1000 polls. Any change resets the count to zero.
        for (int steady = 0, i = 0; steady < 50 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = describe(activity.getWindow().getDecorView(), "");
            steady = now.equals(screen) ? steady + 1 : 0;
            screen = now;
            Thread.sleep(10);
        }
        System.out.println(activity.getLocalClassName() + "\n" + screen);
    }

    static String describe(View view, String indent) {
        // A view that is invisible or gone drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each line holds the class name, then the id's resource entry name for a view with a
        // positive id, then quoted text for a TextView. Children follow, indented two more spaces.
        String line = indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + "\n";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            line += describe(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
        return line;
    }
}
