/*
 * Runs the splash and exit screens against a local HTTP server. The server answers each list from
 * a file in a temporary folder, named after that list's hidden string, and counts first-launch
 * reports. AsyncTasks run inline, and each load is driven by a connectivity broadcast followed by
 * idling the main looper. Each test can then check the shown app names, the stored JSON and the
 * shared lists and links right away.
 */
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities.*;
import com.sun.net.httpserver.HttpServer;
import common.Globals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    // The hidden strings that name the lists on the app-list server.
    static final String SPLASH = "C1ED928FE32319EBB1CFB114E0F7121B25871B5E0D874ACFFC5C2205F269935135E6A245537D5FDE321FF3E00E8AA27E";
    static final String EXIT = "C1ED928FE32319EBB1CFB114E0F7121BF91A889EB7BDB3E81C31B9D2FCE619080CC8EE72A457C3AAA35F79627FD13728";

    @Rule
    public TemporaryFolder lists = new TemporaryFolder();
    HttpServer server;
    final AtomicInteger reports = new AtomicInteger();
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port. The first_launch context added next takes that
        // path away from the file handler and counts each call.
        server = AppListServer.serve(0, lists.getRoot());
        server.createContext("/first_launch", exchange -> {
            reports.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // Anything that reads applist.server, such as FirstLaunchTask, then reaches this server on
        // its actual port.
        System.setProperty("applist.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // With this executor, background work runs on the calling thread, so idling the main
        // looper is enough to deliver every result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The static lists and account link are reset so that one test's results can't satisfy
        // another test's checks.
        Globals.splashApps = new ArrayList<>();
        Globals.exitApps = new ArrayList<>();
        Globals.accountLink = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Example: apps("L", "A", "B") yields status true, ac_link L and two apps whose links end in
     * /A and /B. The icon address is empty, so icon fetches fail and the cells stay blank. With no
     * names, the data array is empty.
     */
    static String apps(String acLink, String... names) {
        String data = "";
        for (String name : names) {
            data += (data.isEmpty() ? "" : ",") + "{\"app_name\":\"" + name + "\",\"app_link\":\"https://example.com/" + name + "\",\"app_icon\":\"\"}";
        }
        return "{\"status\":true,\"ac_link\":\"" + acLink + "\",\"data\":[" + data + "]}";
    }

    void serve(String name, String json) throws IOException {
        Files.write(new File(lists.getRoot(), name).toPath(), json.getBytes("UTF-8"));
    }

    void offline() {
        // A null active network makes Globals.isOnline report offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    <T extends android.app.Activity> T connected(Class<T> screen) {
        // setup takes the screen through resume before the connectivity broadcast is sent.
        T activity = Robolectric.buildActivity(screen).setup().get();
        changeConnectivity();
        return activity;
    }

    void changeConnectivity() {
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> shown(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // A hidden grid yields no names, so an empty result also covers a grid that is not shown.
        for (int i = 0; grid.isShown() && i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void onlineFirstSplashShowsFetchedAppsStoresTheListsAndOpensATappedApp() throws IOException {
        serve(SPLASH, apps("https://example.com/dev", "Alpha", "Beta"));
        serve(EXIT, apps("", "Gamma"));
        S_FirstSplashActivity splash = connected(S_FirstSplashActivity.class);
        assertEquals(Arrays.asList("Alpha", "Beta"), shown(splash.appList));
        assertEquals(apps("https://example.com/dev", "Alpha", "Beta"), Globals.getPrefString(app, "splash_json"));
        assertEquals(apps("", "Gamma"), Globals.getPrefString(app, "exit_json"));
        assertEquals("Gamma", Globals.exitApps.get(0).name);
        // The exit list's empty ac_link must not replace the splash list's link.
        assertEquals("https://example.com/dev", Globals.accountLink);

        splash.appList.getChildAt(1).performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/Beta", opened.getDataString());
    }

    @Test
    public void falseStatusShowsNoAppsButKeepsTheJson() throws IOException {
        // The status is the only place the word true appears in the document, so this replacement
        // flips the status alone.
        String json = apps("https://example.com/dev", "Alpha").replace("true", "false");
        serve(SPLASH, json);
        S_FirstSplashActivity splash = connected(S_FirstSplashActivity.class);
        assertEquals(View.GONE, splash.appList.getVisibility());
        assertEquals(View.VISIBLE, splash.noInternetView.getVisibility());
        assertEquals(json, Globals.getPrefString(app, "splash_json"));
        // A false status leaves the account link untouched even though the document names one.
        assertNull(Globals.accountLink);
    }

    @Test
    public void offlineFirstSplashShowsTheStoredListAndTakesItsLink() {
        offline();
        Globals.setPrefString(app, "splash_json", apps("https://example.com/offline", "Stored"));
        S_FirstSplashActivity splash = connected(S_FirstSplashActivity.class);
        assertEquals(Arrays.asList("Stored"), shown(splash.appList));
        assertEquals("https://example.com/offline", Globals.accountLink);
    }

    @Test
    public void firstLaunchIsReportedOnceOverTwoChanges() {
        connected(S_FirstSplashActivity.class);
        // A second connectivity change must not send another report.
        changeConnectivity();
        assertEquals(1, reports.get());
    }

    @Test
    public void offlineExitScreenShowsStoredExitAppsOrNoInternet() {
        offline();
        Globals.setPrefString(app, "exit_json", apps("", "Gamma"));
        S_ExitActivity exit = connected(S_ExitActivity.class);
        assertEquals(Arrays.asList("Gamma"), shown(exit.appList));
        assertEquals(View.GONE, exit.noInternetView.getVisibility());

        // Storing an empty list and changing connectivity again must clear the exit apps and show
        // the no-internet view.
        Globals.setPrefString(app, "exit_json", apps(""));
        changeConnectivity();
        assertEquals(0, Globals.exitApps.size());
        assertEquals(View.VISIBLE, exit.noInternetView.getVisibility());
    }
}
