/*
 * Downloads a JSON document on a background thread, then on the main thread stores the raw text
 * under splash_json or exit_json. It next takes the links from the document and parses its data
 * array into AppItems. The caller must be both a Context, for the preferences, and a Callback,
 * which receives the list along with the exit flag the load was started with.
 */
package loader;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import common.Globals;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches an app list off the main thread, stores its JSON for the offline fallback and hands the
 * parsed apps back to the screen.
 */
public class AppListLoader {

    public interface Callback {
        void onAppsLoaded(ArrayList<AppItem> list, boolean exit);
    }

    public <T extends Context & Callback> void load(final T activity, final String url, final boolean exit) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                StringBuilder json = new StringBuilder();
                try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                    char[] buffer = new char[4096];
                    // read returns -1 at the end of the stream, which ends the loop. A failure at
                    // any point gives null, never a partial document.
                    for (int count; (count = reader.read(buffer)) > 0; ) {
                        json.append(buffer, 0, count);
                    }
                    return json.toString();
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String json) {
                ArrayList<AppItem> list = null;
                if (json != null) {
                    // The raw text is stored before parsing, so even a false status or malformed
                    // JSON replaces the stored copy.
                    Globals.setPrefString(activity, exit ? "exit_json" : "splash_json", json);
                    try {
                        JSONObject object = new JSONObject(json);
                        if (object.getBoolean("status")) {
                            // A link is overwritten only when the new one is non-empty, so a list
                            // with an empty ac_link keeps the earlier link.
                            if (!TextUtils.isEmpty(object.optString("ac_link"))) {
                                Globals.accountLink = object.optString("ac_link");
                            }
                            if (!TextUtils.isEmpty(object.optString("privacy_link"))) {
                                Globals.privacyLink = object.optString("privacy_link");
                            }
                            list = parse(object.getJSONArray("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // list stays null when the fetch failed, when status was false or missing, or when
                // the JSON could not be parsed. The callback runs in each of these cases.
                activity.onAppsLoaded(list, exit);
            }
        }.execute();
    }

    public ArrayList<AppItem> parse(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject app = jsonArray.getJSONObject(i);
            // optString gives the empty string for a missing field, so an app with no icon gets an
            // empty address.
            list.add(new AppItem(app.optString("app_name"), app.optString("app_link"), app.optString("app_icon")));
        }
        return list;
    }
}
