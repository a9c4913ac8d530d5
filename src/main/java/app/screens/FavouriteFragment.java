package app.screens;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.adapter.WallpaperAdapter;

import com.renvitec.mahadevwallpapers.R;
import com.renvitec.mahadevwallpapers.room.FavouriteFire;
import com.renvitec.mahadevwallpapers.room.FavouriteFire_Impl;

import java.util.ArrayList;

import persistence.Query;
import persistence.RoomBuilder;
import persistence.SupportDb;

import builders.DatabaseBuilder;

import storage.FavouriteDao;
import storage.FavouriteModel;

import models.WallpaperEntry;

import config.AppConfig;

public class FavouriteFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;

    public final ArrayList<WallpaperEntry> items = new ArrayList<>();

    /**
     * Reloads favourites each time A runs. Failures, for example rootView still being null before
     * v, are swallowed.
     */
    @Override
    public final void A() {
        G = true;
        try {
            loadFavourites();
        }catch (Exception ignore){}
    }

    /**
     * Rebuilds the adapter and reloads the list on every call. items is cleared first, so repeated
     * calls don't duplicate rows.
     */
    public final void loadFavourites() {
        recyclerView = rootView.findViewById(R.id.recycler_favourite);
        adapter = new WallpaperAdapter(1);
        adapter.items = items;
        adapter.context = rootView.getContext();
        recyclerView.setAdapter(adapter);
        items.clear();
        adapter.notifyDataSetChanged();

        //loading favourites from room database
        RoomBuilder builder = DatabaseBuilder.create(rootView.getContext(), FavouriteFire.class, AppConfig.favouritesDbName);
        // Required because the query below runs synchronously on the calling thread.
        builder.allowMainThreadQueries = true;
        FavouriteFire database = (FavouriteFire) builder.build();

        FavouriteDao dao = database.favouriteDao();

        // Newest favourites come first, ordered by id descending. The table name must match the
        // entity name exactly as spelled.
        Query query = Query.obtain(0, "SELECT * FROM FavourtieModel ORDER By id DESC");
        SupportDb db = (FavouriteFire_Impl) dao.database;
        db.assertNotSuspending();
        Cursor cursor = com.bumptech.glide.d_2.F(db, query);
        ArrayList<FavouriteModel> favourites;
        try {
            int idColumn = com.bumptech.glide.c_2.k(cursor, "id");
            int urlColumn = com.bumptech.glide.c_2.k(cursor, "url");
            favourites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null url column produces a model with a null url.
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                FavouriteModel favourite = new FavouriteModel(url);
                favourite.id = cursor.getInt(idColumn);
                favourites.add(favourite);
            }
        } finally {
            // The cursor and query are released even if a column lookup or read throws.
            cursor.close();
            query.release();
        }

        // Only the url reaches the adapter; one WallpaperEntry is added per database row.
        for (FavouriteModel entry : favourites) {
            items.add(new WallpaperEntry(entry.url));
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        loadFavourites();
        return rootView;
    }

}
