/*
 * First splash screen: requests storage and microphone permissions, preloads an interstitial ad
 * and shows promoted apps in a three-column grid filled by S_NetworkChangeReceiver. Lists
 * delivered to onAppsLoaded go to Globals.splashApps or Globals.exitApps by their exit flag, and
 * only the splash list is displayed. Tapping the get-started view opens the second splash screen,
 * finishes this one and shows the interstitial if it has loaded. The interstitial and receiver are
 * recreated on every resume, and the receiver is unregistered on pause.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities;

import adapter.AppListAdapter;

import ads.InterstitialListener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.Receiver.S_NetworkChangeReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import common.Globals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loader.AppListLoader;

import model.AppItem;

public class S_FirstSplashActivity extends Activity implements AppListLoader.Callback, View.OnClickListener {
    public RecyclerView.LayoutManager layoutManager;
    public AppListLoader adManager;
    /**
     * Mirror of the "gm" preference, written by the receiver: "0" before the first-launch task is
     * started, "1" after.
     */
    public String gmStatus;
    public ImageView noInternetView;

    /**
     * This field and prefsEditor are set by the receiver, not by this class.
     */
    public SharedPreferences prefs;
    public S_NetworkChangeReceiver networkReceiver;

    public SharedPreferences.Editor prefsEditor;
    public RecyclerView appList;
    public AppListAdapter listAdapter;
    /**
     * Recreated and reloaded on every onResume, so a tap may come before it has loaded.
     */
    public InterstitialAd interstitialAd;

    public void onClick(View view) {
        if (view.getId() == R.id.ll_getstart) {
            startActivity(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class));
            finish();
            // Without a loaded ad, the screen switch still happens, with no interstitial.
            if (this.interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_first_splash);
        this.adManager = new AppListLoader();
        // Runtime permission requests exist only from API 23 (M); older versions grant permissions
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList labels = new ArrayList();
            ArrayList missing = new ArrayList();
            // Every missing permission is added to missing whatever addPermission returns.
            // The return value only affects the label list.
            if (!addPermission(missing, "android.permission.READ_EXTERNAL_STORAGE")) {
                labels.add("Read Storage");
            }
            if (!addPermission(missing, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                labels.add("Write Storage");
            }
            if (!addPermission(missing, "android.permission.RECORD_AUDIO")) {
                labels.add("Write Storage");
            }
            if (missing.size() > 0) {
                // Request code 111 is the one onRequestPermissionsResult checks.
                requestPermissions((String[]) missing.toArray(new String[missing.size()]), 111);
            }
        }

        this.noInternetView = (ImageView) findViewById(R.id.no_internet);
        this.appList = (RecyclerView) findViewById(R.id.rvApplist);
        this.appList.setHasFixedSize(true);
        this.layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        this.appList.setLayoutManager(layoutManager);

    }

    public void onResume() {
        super.onResume();
        // A new ad object on each resume drops any ad loaded before the user left.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this));
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        // Paired with unregisterReceiver in onPause.
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public final void showApps(ArrayList<AppItem> arrayList) {
        if (arrayList.size() > 0) {
            this.appList.setVisibility(View.VISIBLE);
            this.noInternetView.setVisibility(View.GONE);
            // Cell width is the screen width divided by 3.5, truncated. For example, 1080 px gives
            // 1080 / 3.5 = 308.57, so 308 px.
            this.listAdapter = new AppListAdapter(this, arrayList, (int) (getResources().getDisplayMetrics().widthPixels / 3.5d), ViewGroup.LayoutParams.WRAP_CONTENT);
            this.appList.setAdapter(this.listAdapter);
        } else {
            this.appList.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onAppsLoaded(ArrayList<AppItem> arrayList, boolean exit) {
        if (!exit) {
            if (arrayList == null) {
                Globals.splashApps = new ArrayList<>();
            } else if (arrayList.size() > 0) {
                Globals.splashApps = arrayList;
            } else {
                Globals.splashApps = new ArrayList<>();
            }
            showApps(Globals.splashApps);
        } else if (arrayList == null) {
            Globals.exitApps = new ArrayList<>();
        } else if (arrayList.size() > 0) {
            Globals.exitApps = arrayList;
        } else {
            Globals.exitApps = new ArrayList<>();
        }
    }

    /**
     * Empty body: Back is ignored on this screen.
     */
    public void onBackPressed() {
    }

    // Adds a missing permission to the list; false when it is missing and no rationale should be shown.
    public final boolean addPermission(List<String> list, String permission) {
        // Permissions already held are not added to the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            list.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        // Also reached when the permission is already held, or below API 23.
        return true;
    }

    public void onPause() {
        super.onPause();
        // Matches the registration made in onResume.
        unregisterReceiver(this.networkReceiver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map hashMap;
        // Other request codes get the default handling.
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            // Each permission defaults to granted. Any permission absent from the result
            // arrays, such as one already held and never requested, counts as granted.
            hashMap = new HashMap();
            hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            hashMap.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            hashMap.put("android.permission.RECORD_AUDIO", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                // grantResults[i] belongs to permissions[i]; a denied entry overwrites its granted
                // default.
                hashMap.put(permissions[i], Integer.valueOf(grantResults[i]));
            }
            // If any one of the three is denied, the screen shows a long toast and finishes. For
            // example, granting both storage permissions but denying RECORD_AUDIO still finishes.
            // An empty result, as when the request is interrupted, leaves all three at granted, so
            // the screen stays.
            if ((((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() != PackageManager.PERMISSION_GRANTED || ((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() != PackageManager.PERMISSION_GRANTED || ((Integer) hashMap.get("android.permission.RECORD_AUDIO")).intValue() != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}
