/*
 * Reacts to connectivity broadcasts for whichever screen it was built with, filling that screen
 * with promoted-app lists or a native ad. For the first splash screen it runs a one-time
 * first-launch task tracked by the "gm" preference and asks the screen's AppListLoader for lists
 * when online, and it shows JSON cached under "splash_json" when offline. The exit screen works
 * the same way with Globals.exitApps and "exit_json". For the second splash screen it builds and
 * requests a native ad when online. Lists shared between screens live in Globals, which the
 * screens' onAppsLoaded callbacks also fill.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.Receiver;

import ads.NativeAdListener;
import ads.NativeAdLoadedListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities.S_ExitActivity;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities.S_FirstSplashActivity;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities.S_SecondSplashActivity;

import codec.StringDecoder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.AdListenerWrapper;
import com.google.android.gms.ads.internal.AdLoaderBuilder;
import com.google.android.gms.ads.internal.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.AdapterCreator;
import com.google.android.gms.ads.internal.AdsUtil;
import com.google.android.gms.ads.internal.ClientFactories;
import com.google.android.gms.ads.internal.ClientFactory;
import com.google.android.gms.ads.internal.NativeAdLoadedListenerWrapper;
import com.google.android.gms.ads.internal.NativeAdOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import common.Globals;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import task.FirstLaunchTask;

public class S_NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Screen this receiver acts for. Its runtime type picks the branch in onReceive, and any other
     * type, or null, makes onReceive do nothing.
     */
    public Context target;

    /**
     * Leaves target null, so a receiver built this way ignores every broadcast.
     */
    public S_NetworkChangeReceiver() {
    }

    public S_NetworkChangeReceiver(Context mContext) {
        target = mContext;
    }

    /**
     * The intent is never read: every delivery repeats the same work and checks connectivity
     * afresh with Globals.isOnline. The exit and first splash screens register a new instance in
     * onResume and unregister it in onPause, so it runs only while one of them is in front.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (target instanceof S_FirstSplashActivity) {
            S_FirstSplashActivity activity = (S_FirstSplashActivity) target;
            if (Globals.isOnline(activity)) {
                String appName = activity.getResources().getString(R.string.app_name);
                activity.prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                activity.gmStatus = activity.prefs.getString("gm", "");
                // The preferences file is named after the package. A missing or empty "gm" is
                // stored as "0", meaning the first-launch task has not started yet.
                if (activity.gmStatus.equals("")) {
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putString("gm", "0");
                    editor.commit();
                    activity.gmStatus = activity.prefs.getString("gm", "");
                }
                if (Globals.isOnline(activity)) {
                    try {
                        // "gm" is set to "1" once the first-launch task has been started
                        if (activity.gmStatus.equals("0")) {
                            // The app name is the task's only argument. If execute throws, the
                            // catch skips the "1" write, so the next online broadcast tries again.
                            new FirstLaunchTask(activity.getApplicationContext()).execute(new String[]{appName});
                            activity.prefsEditor = activity.prefs.edit();
                            activity.prefsEditor.putString("gm", "1");
                            activity.prefsEditor.commit();
                        }
                    } catch (Exception e) {
                    }
                }
                // Requests a list by a decoded identifier. The third argument is false here and
                // true for the request made while the exit list is empty.
                activity.adManager.load(activity,
                        StringDecoder.decode("C1ED928FE32319EBB1CFB114E0F7121B25871B5E0D874ACFFC5C2205F269935135E6A245537D5FDE321FF3E00E8AA27E"),
                        false);
                // Fetched only while Globals.exitApps is empty; a filled list is what the exit
                // screen shows at once when online.
                if (Globals.exitApps.size() <= 0) {
                    activity.adManager.load(activity,
                            StringDecoder.decode("C1ED928FE32319EBB1CFB114E0F7121BF91A889EB7BDB3E81C31B9D2FCE619080CC8EE72A457C3AAA35F79627FD13728"),
                            true);
                }
                // A splash list already held in Globals is shown directly; otherwise the same
                // request as above is issued again.
                if (Globals.splashApps.size() > 0) {
                    activity.showApps(Globals.splashApps);
                } else {
                    activity.adManager.load(activity,
                            StringDecoder.decode("C1ED928FE32319EBB1CFB114E0F7121B25871B5E0D874ACFFC5C2205F269935135E6A245537D5FDE321FF3E00E8AA27E"),
                            false);
                }
            } else {
                // Offline: the screen is rebuilt from the last splash JSON cached in preferences.
                // With none stored, the screen is left as it was.
                String json = Globals.getPrefString(activity, "splash_json");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // A link replaces its global only when non-empty, so a blank field keeps
                        // the earlier value.
                        if (object.optString("ac_link") != null && !TextUtils.isEmpty(object.optString("ac_link"))) {
                            Globals.accountLink = object.optString("ac_link");
                        }
                        if (object.optString("privacy_link") != null
                                && !TextUtils.isEmpty(object.optString("privacy_link"))) {
                            Globals.privacyLink = object.optString("privacy_link");
                        }
                        // getJSONArray throws when "data" is missing or not an array. The catch
                        // only logs, and links already copied above stay set.
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray.length() != 0) {
                            activity.showApps(activity.adManager.parse(jsonArray));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (target instanceof S_SecondSplashActivity) {
            S_SecondSplashActivity activity = (S_SecondSplashActivity) target;
            if (Globals.isOnline(activity)) {
                // The native ad loader is assembled from the ads library's internal builder
                // classes: it creates a builder for the unit id, attaches the loaded listener,
                // options and ad listener, then builds and sends the request.
                LinearLayout adContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container2);
                String adUnitId = activity.getString(R.string.admob_native);
                AdsUtil.checkNotNull(activity, "context cannot be null");
                ClientFactory clientFactory = ClientFactories.Holder.factory;
                AdapterCreator adapterCreator = new AdapterCreator();
                AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, activity, adUnitId, adapterCreator).create(activity, false);
                // Loaded native ads go to this listener, which is given the container to fill.
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(activity, adContainer);
                // Each setup step catches RemoteException and only logs it, so a failed step drops
                // that one setting and setup goes on.
                try {
                    loaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(loadedListener));
                } catch (RemoteException e) {
                    AdsUtil.logWarning("Failed to add google native ad listener", e);
                }
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                optionsBuilder.videoOptions = videoOptions;
                NativeAdOptions nativeOptions = optionsBuilder.build();
                try {
                    loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
                } catch (RemoteException e) {
                    AdsUtil.logWarning("Failed to specify native ad options", e);
                }
                // General ad events, such as a failed load, reach this listener bound to the
                // activity.
                NativeAdListener adListener = new NativeAdListener(activity);
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                } catch (RemoteException e) {
                    AdsUtil.logWarning("Failed to set AdListener.", e);
                }
                AdLoader adLoader = null;
                try {
                    adLoader = new AdLoader(activity, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdsUtil.logError("Failed to build AdLoader.", e);
                }
                // Without a loader there is no ad to request; the screen stays without one.
                if (adLoader != null) {
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        } else if (target instanceof S_ExitActivity) {
            S_ExitActivity activity = (S_ExitActivity) target;
            if (Globals.isOnline(activity)) {
                // Online with a non-empty exit list, the list is shown and the no-internet image
                // hidden. With no list, the image is shown while the list is requested below.
                if (Globals.exitApps.size() > 0) {
                    activity.showApps(Globals.exitApps);
                    activity.noInternetView.setVisibility(View.GONE);
                } else {
                    activity.noInternetView.setVisibility(View.VISIBLE);
                }
                // Requested on every online broadcast, even when a list is already displayed.
                activity.adManager.load(activity,
                        StringDecoder.decode("C1ED928FE32319EBB1CFB114E0F7121BF91A889EB7BDB3E81C31B9D2FCE619080CC8EE72A457C3AAA35F79627FD13728"),
                        true);
            } else {
                // Offline: the exit list is rebuilt from cached "exit_json". With nothing cached,
                // the exit dialog slides in and exit_space is shown.
                String json = Globals.getPrefString(activity, "exit_json");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // getBoolean throws when "status" is missing, which ends in the log-only
                        // catch. A false status leaves the screen unchanged.
                        if (object.getBoolean("status")) {
                            if (object.optString("ac_link") != null && !TextUtils.isEmpty(object.optString("ac_link"))) {
                                Globals.accountLink = object.optString("ac_link");
                            }
                            if (object.optString("privacy_link") != null
                                    && !TextUtils.isEmpty(object.optString("privacy_link"))) {
                                Globals.privacyLink = object.optString("privacy_link");
                            }
                            JSONArray jsonArray = object.getJSONArray("data");
                            if (jsonArray.length() != 0) {
                                // The parsed list is kept in Globals, so the online branch can
                                // show it at once.
                                Globals.exitApps = activity.adManager.parse(jsonArray);
                                activity.showApps(Globals.exitApps);
                                activity.noInternetView.setVisibility(View.GONE);
                            } else {
                                // An empty "data" array stores an empty list. showApps then hides
                                // the grid and slides in the exit dialog.
                                Globals.exitApps = new ArrayList<>();
                                activity.showApps(Globals.exitApps);
                                activity.noInternetView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.exitDialogLayout.setVisibility(View.VISIBLE);
                    activity.exitDialogLayout.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_exit_bottom_to_left));
                    activity.findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
