/*
 * Handles the home list download. A success parses the "shiva" array into HomeFragment's shared
 * list and replaces the stored cache; a network failure only hides the spinner and shows an error
 * toast. The fragment's items, adapter, progressBar, database and preferences are read and written
 * here, so onCreateView must have set them before a reply arrives. The "last_fetch" time is
 * written only after the cache is stored, and HomeFragment checks that time to skip the next
 * download.
 */
package app.screens;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvitec.mahadevwallpapers.R;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.CacheDao;
import storage.CachedItem;

import model.WallpaperEntry;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryFetchCallback implements Response.Listener<String>, Response.ErrorListener {

    public final HomeFragment fragment;

    public CategoryFetchCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        final ArrayList<WallpaperEntry> items = fragment.items;
        fragment.progressBar.setVisibility(View.GONE);

        try {
            JSONObject object = new JSONObject(response);
            JSONArray arr = object.getJSONArray("shiva");
            ArrayList<CachedItem> is = new ArrayList<>();

            // Cleared only after the array is found, so a reply without "shiva" keeps the old rows
            // on screen.
            items.clear();

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);

                String url = o.getString("url");
                String cat = o.getString("category");

                items.add(new WallpaperEntry(url));
                is.add(new CachedItem(url, cat));
            }

            fragment.adapter.notifyDataSetChanged();

            // clear the cached rows, then store the new list
            CacheDao cacheDao = fragment.database.cacheDao();
            RoomDatabase db = cacheDao.database;
            db.assertNotSuspendingTransaction();
            SharedSQLiteStatement statement = cacheDao.clearStatement;
            SupportSQLiteStatement transaction = statement.acquire();
            // The outer finally hands the statement back even if the transaction throws; calling
            // setTransactionSuccessful before endTransaction makes the delete commit instead of
            // rolling back.
            try {
                db.beginTransaction();
                try {
                    transaction.execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(transaction);
            }

            fragment.database.cacheDao().insertAll(is);

            long lastFetchMillis = System.currentTimeMillis();
            fragment.preferences.edit().putLong("last_fetch", lastFetchMillis).apply();
        }
        catch (Exception e) {
            // This path can be reached after items was cleared or partly filled, so the adapter is
            // told to redraw. No fetch time is saved, so the next view downloads again.
            fragment.adapter.notifyDataSetChanged();
            Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
