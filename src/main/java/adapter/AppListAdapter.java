/*
 * Binds each AppItem to a cell sized by the width and height given at construction, showing its
 * name and an icon that IconTask fetches off the main thread. Each cell's ImageView is tagged with
 * the icon address it was last bound to. An IconTask sets its bitmap only while that tag still
 * matches, so a recycled cell never shows an icon meant for another app. Tapping a cell starts an
 * ACTION_VIEW intent on the app's link.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.techno.callvoicechanger.caller.voicechanger.call.changer.voice.recorder.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import model.AppItem;

/**
 * The grid of promoted apps: each cell shows an app's icon and name, and a tap opens its link.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    private final Context context;
    private final ArrayList<AppItem> apps;
    private final int width;
    private final int height;

    public AppListAdapter(Context context, ArrayList<AppItem> apps, int width, int height) {
        this.context = context;
        this.apps = apps;
        this.width = width;
        this.height = height;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.s_item_app, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppItem app = apps.get(position);
        holder.name.setText(app.name);
        // Clearing the image first hides the previous app's bitmap while the new one loads, and
        // the tag records which address this cell now wants, for IconTask's check.
        holder.icon.setImageDrawable(null);
        holder.icon.setTag(app.icon);
        new IconTask(holder.icon).execute(app.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.app_icon);
            name = (TextView) view.findViewById(R.id.app_name);
        }
    }

    // Fetches one icon; a cell that was bound to another app meanwhile keeps its own.
    private static class IconTask extends AsyncTask<String, Void, Bitmap> {
        private final ImageView view;
        private String address;

        IconTask(ImageView view) {
            this.view = view;
        }

        @Override
        protected Bitmap doInBackground(String... addresses) {
            // The address is kept so onPostExecute can compare it with the cell's tag. An empty or
            // malformed address throws MalformedURLException, which is an IOException, so the
            // result is null and the cell stays blank.
            address = addresses[0];
            try (InputStream in = new URL(address).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Example: a cell bound to app A is rebound to app B before A's icon arrives. Its tag
            // is now B's address, so A's bitmap is dropped.
            if (bitmap != null && address.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
