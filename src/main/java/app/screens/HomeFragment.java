/*
 * Shows the home wallpaper list, either from a Room cache named "home" or from a fresh download of
 * AppConfig.homeUrl with CategoryFetchCallback instances as listeners. The choice uses the
 * "last_fetch" time in the "cache_prefs" preferences, which that callback writes after storing a
 * new cache. The fields are public because the callback fills items, hides progressBar and uses
 * database and preferences.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.adapter.WallpaperAdapter;

import com.renvitec.mahadevwallpapers.R;
import com.renvitec.mahadevwallpapers.room.AppDatabase;

import java.util.ArrayList;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import wallpaper.CategoryRequest;

import config.AppConfig;

import com.android.volley.toolbox.Volley;

import model.WallpaperEntry;
import storage.CachedItem;

public class HomeFragment extends Fragment {

    public View rootView;
    public AppDatabase database;

    public final ArrayList<WallpaperEntry> items = new ArrayList<>();
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;

    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_home);
        progressBar = rootView.findViewById(R.id.progress_home);
        adapter = new WallpaperAdapter(rootView.getContext(), items);
        recyclerView.setAdapter(adapter);

        RoomDatabase.Builder builder = Room.databaseBuilder(rootView.getContext(), AppDatabase.class, "home");
        builder.allowMainThreadQueries();
        // A view made again replaces the database of the one before, which is closed first.
        if (database != null) {
            database.close();
        }
        database = (AppDatabase) builder.build();

        preferences = rootView.getContext().getSharedPreferences("cache_prefs", Context.MODE_PRIVATE);

        // The default is 0 when nothing has been fetched yet, so the age exceeds a day and a
        // download follows.
        final long lastFetch = preferences.getLong("last_fetch", 0);

        // fetch again when the cache is older than a day or empty
        if ((System.currentTimeMillis() - lastFetch) > 86400000L || database.cacheDao().getAll().isEmpty()) {
            CategoryRequest request = new CategoryRequest(
                    this,
                    AppConfig.homeUrl,
                    new CategoryFetchCallback(this),
                    new CategoryFetchCallback(this)
            );

            Volley.newRequestQueue(rootView.getContext()).add(request);
        }
        else {
            //--------images from room db fetches----------

            progressBar.setVisibility(View.GONE);

            // Cleared first so rows from an earlier view are not repeated.
            items.clear();
            for (CachedItem entry : database.cacheDao().getAll()) {
                items.add(new WallpaperEntry(entry.url));
            }

            adapter.notifyDataSetChanged();
        }

        return rootView;
    }

}
