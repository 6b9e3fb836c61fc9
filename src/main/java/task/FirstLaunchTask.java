/*
 * Posts a form-encoded body to the first_launch path of the server named by the applist.server
 * system property, or of a local default when it is unset. The body holds the first argument as
 * app_name and the package name as package_name.
 */
package task;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reports the app's first launch to the app-list server: a POST to /first_launch with the app's
 * name and package.
 */
public class FirstLaunchTask extends AsyncTask<String, Void, Void> {
    private final Context context;

    public FirstLaunchTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... appName) {
        try {
            URL url = new URL(System.getProperty("applist.server", "http://127.0.0.1:8080") + "/first_launch");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // Both values are URL-encoded, so a space or an ampersand in the name can't split
                // the form fields.
                out.write(("app_name=" + URLEncoder.encode(appName[0], "UTF-8")
                        + "&package_name=" + URLEncoder.encode(context.getPackageName(), "UTF-8")).getBytes("UTF-8"));
            }
            // Reading the response code sends the request and waits for the server's answer. Any
            // IOException is only logged.
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
