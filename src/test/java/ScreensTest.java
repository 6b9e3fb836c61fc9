/*
 * Builds each screen with Robolectric and acts on it through clicks, back presses, broadcasts and
 * permission results. next then shows which screen or link the screen started, and isFinishing
 * shows whether it is closing. Toasts are read through ShadowToast, and delayed work is released
 * by idling the main looper.
 */
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.NativeAdListener;
import animation.ArrayValueUpdater;
import animation.ScaleDrawable;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.MyApplication;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities.*;
import common.Globals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * An explicit intent is reported by its class name and a view intent by its data string, so
     * one helper checks both opened screens and opened links. Null means nothing was started.
     */
    static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void appStartsOnTheFirstSplash() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(S_FirstSplashActivity.class.getName(), launch.getComponent().getClassName());
        // The launch intent itself is passed in, so the screen starts as the launcher would start
        // it.
        S_FirstSplashActivity splash = Robolectric.buildActivity(S_FirstSplashActivity.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.ll_getstart).isShown());
    }

    @Test
    public void scaleAnimationWritesItsSlotAndAsksForRedraw() {
        ScaleDrawable drawable = new ScaleDrawable();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.5f);
        animator.addUpdateListener(new ArrayValueUpdater(drawable, 1));
        // Jumping to the end fraction delivers one update with the final value 0.5. The updater
        // must write it into slot 1 only, leaving slots 0 and 2 at 1.
        animator.setCurrentFraction(1f);
        assertArrayEquals(new float[]{1f, 0.5f, 1f}, drawable.scales, 0f);
        assertTrue(shadowOf(drawable).wasInvalidated());
    }

    @Test
    public void deniedPermissionToastsAndClosesTheFirstSplash() {
        S_FirstSplashActivity splash = Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get();
        String[] audio = {"android.permission.RECORD_AUDIO"};
        // Request code 111 with a grant result of 0, the granted value, must leave the screen
        // open. A result of -1, denied, must show a long toast and finish the screen.
        splash.onRequestPermissionsResult(111, audio, new int[]{0});
        assertFalse(splash.isFinishing());
        splash.onRequestPermissionsResult(111, audio, new int[]{-1});
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void getStartedOpensTheSecondSplashAndShowsTheInterstitial() {
        S_FirstSplashActivity splash = Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get();
        // The interstitial must be loaded by setup and then used up by the get-started click.
        assertTrue(splash.interstitialAd.isLoaded());
        splash.findViewById(R.id.ll_getstart).performClick();
        assertEquals(S_SecondSplashActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertFalse(splash.interstitialAd.isLoaded());
    }

    @Test
    public void secondSplashShowsTheNativeAdOnlineAndBackOpensTheExitScreen() {
        S_SecondSplashActivity second = Robolectric.buildActivity(S_SecondSplashActivity.class).setup().get();
        second.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = second.findViewById(R.id.native_ad_container2);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The headline is expected to be the native ad unit string with an Ad prefix.
        assertEquals("Ad: " + second.getString(R.string.admob_native), ((TextView) container.getChildAt(0)).getText().toString());
        // Calling the failure listener directly must hide the container again.
        new NativeAdListener(second).onAdFailedToLoad(3);
        assertEquals(View.GONE, container.getVisibility());

        second.onBackPressed();
        assertEquals(S_ExitActivity.class.getName(), next(second));
        // Back must open the exit screen while keeping the second splash alive.
        assertFalse(second.isFinishing());
    }

    @Test
    public void exitBackRevealsTheDialogAndMoreOpensTheAccountLink() {
        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        assertEquals(View.GONE, exit.exitDialogLayout.getVisibility());
        exit.onBackPressed();
        assertEquals(View.VISIBLE, exit.exitDialogLayout.getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_space).getVisibility());

        Globals.accountLink = "https://example.com/dev";
        exit.findViewById(R.id.exit_more).performClick();
        assertEquals("https://example.com/dev", next(exit));
        // With no active network, the more button must start nothing and only show a toast.
        shadowOf(exit.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        exit.findViewById(R.id.exit_more).performClick();
        assertNull(next(exit));
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void exitYesThanksAndCloses_NoOnlyCloses() {
        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // Yes must start the thank-you screen and finish. No must finish without starting
        // anything.
        exit.findViewById(R.id.exit_yes).performClick();
        assertEquals(S_ThankyouActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        exit.findViewById(R.id.exit_no).performClick();
        assertNull(next(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouClosesTheAppScreens() {
        S_ThankyouActivity thanks = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        assertFalse(thanks.isFinishing());
        // Idling for two seconds passes the 1500 ms delay, so the posted finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
