/*
 * Exit screen with a three-column grid of promoted apps and a slide-in exit dialog offering yes,
 * no and more. While resumed it holds an S_NetworkChangeReceiver that fills the grid from
 * Globals.exitApps, the loader or cached JSON. Lists delivered to onAppsLoaded are stored in
 * Globals.exitApps before being shown. The dialog appears when there are no apps to show, or when
 * Back is pressed while it is hidden.
 */
package app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.activities;

import adapter.AppListAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;
import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.SplashExit.Receiver.S_NetworkChangeReceiver;

import common.Globals;

import java.util.ArrayList;

import loader.AppListLoader;

import model.AppItem;

public class S_ExitActivity extends Activity implements AppListLoader.Callback, View.OnClickListener {
    /**
     * Fetches and parses app lists for the receiver; created in onCreate.
     */
    public AppListLoader adManager;
    public AppListAdapter listAdapter;
    /**
     * Replaced on every onResume and unregistered in onPause.
     */
    public S_NetworkChangeReceiver networkReceiver;
    public ImageView noInternetView;
    public RecyclerView appList;
    public FrameLayout exitDialogLayout;

    /**
     * exit_yes opens the thank-you screen and, having no return, falls through to finish like
     * exit_no.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_yes:
                startActivity(new Intent(S_ExitActivity.this, S_ThankyouActivity.class));
            case R.id.exit_no:
                finish();
                return;
            case R.id.exit_more:
                // exit_more opens Globals.accountLink with a VIEW intent when online. A null or
                // empty link does nothing, and offline only a toast appears.
                if (Globals.isOnline(S_ExitActivity.this)) {
                    try {
                        if (!(Globals.accountLink == null || Globals.accountLink.equals(""))) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Globals.accountLink)));
                            return;
                        }
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(S_ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(S_ExitActivity.this, "Please Check Internet Connenction", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_exit);
        // The loader and views must exist before onResume registers the receiver, which calls
        // showApps and touches these views.
        this.adManager = new AppListLoader();
        this.noInternetView = (ImageView) findViewById(R.id.no_internet);
        this.appList = (RecyclerView) findViewById(R.id.rvApplist);
        this.appList.setHasFixedSize(true);
        // Three columns, vertical, not reversed.
        this.appList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        this.exitDialogLayout = (FrameLayout) findViewById(R.id.exit_dialog);
        this.exitDialogLayout.setSelected(true);

    }

    /**
     * A non-empty list gets a new adapter on each call. An empty list hides the grid, shows the
     * no-internet image and slides in the exit dialog.
     */
    public final void showApps(ArrayList<AppItem> arrayList) {
        if (arrayList.size() > 0) {
            this.appList.setVisibility(View.VISIBLE);
            this.noInternetView.setVisibility(View.GONE);
            if (arrayList.size() <= 0) {
                this.exitDialogLayout.setVisibility(View.VISIBLE);
                this.exitDialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left));
                findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
            }
            // The cell width passed is a third of the screen width; for example, 1080 px gives 360
            // px.
            this.listAdapter = new AppListAdapter(this, arrayList, getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.appList.setAdapter(this.listAdapter);
        } else {
            this.appList.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.VISIBLE);
            this.exitDialogLayout.setVisibility(View.VISIBLE);
            this.exitDialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left));
            findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onAppsLoaded(ArrayList<AppItem> arrayList, boolean exit) {
        if (exit) {
            if (arrayList != null) {
                Globals.exitApps = arrayList;
                this.noInternetView.setVisibility(View.GONE);
            } else {
                Globals.exitApps = new ArrayList<>();
                this.noInternetView.setVisibility(View.VISIBLE);
            }
            showApps(Globals.exitApps);
        }
    }

    public void onBackPressed() {
        // Back never finishes this screen; it only reveals the exit dialog while the dialog is
        // GONE.
        if (this.exitDialogLayout.getVisibility() == View.GONE) {
            this.exitDialogLayout.setVisibility(View.VISIBLE);
            this.exitDialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left));
            findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        super.onPause();
        // Matches the registration in onResume. Each resume creates a fresh receiver, so each
        // pause unregisters the one current instance.
        unregisterReceiver(this.networkReceiver);
    }

    public void onResume() {
        super.onResume();
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
