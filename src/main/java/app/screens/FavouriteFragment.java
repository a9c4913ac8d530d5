/*
 * Lists saved favourites from the Room database named AppConfig.databaseName, highest id first.
 * loadFavourites rebuilds the adapter, empties items, opens the database, reads every row through
 * a raw query, closes the database, then turns each url into a WallpaperEntry. It runs from
 * onCreateView and again from each onResume, so on first display it runs twice. Because items is
 * cleared first, the second pass replaces the rows rather than duplicating them.
 */
package app.screens;

import android.database.Cursor;
import android.os.Bundle;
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

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.FavouriteDao;
import dao.FavouriteModel;

import model.WallpaperEntry;

import config.AppConfig;

public class FavouriteFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;

    public final ArrayList<WallpaperEntry> items = new ArrayList<>();

    /**
     * Reloads favourites each time the fragment resumes. Failures, for example rootView still being
     * null before onCreateView, are swallowed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            loadFavourites();
        }catch (Exception ignore){}
    }

    public final void loadFavourites() {
        recyclerView = rootView.findViewById(R.id.recycler_favourite);
        // A fresh adapter is attached on every load and reads the same items list.
        adapter = new WallpaperAdapter(1);
        adapter.items = items;
        adapter.context = rootView.getContext();
        recyclerView.setAdapter(adapter);
        items.clear();
        adapter.notifyDataSetChanged();

        //loading favourites from room database
        RoomDatabase.Builder builder = Room.databaseBuilder(rootView.getContext(), FavouriteFire.class, AppConfig.databaseName);
        // The query below runs on the calling thread, and Room refuses that on the main thread
        // unless it is allowed here.
        builder.allowMainThreadQueries();
        FavouriteFire database = (FavouriteFire) builder.build();

        FavouriteDao dao = database.favouriteDao();

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavourtieModel ORDER By id DESC", 0);
        RoomDatabase db = (FavouriteFire_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<FavouriteModel> favourites;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // The list is sized from the row count, and an empty table gives an empty list and no
            // items.
            favourites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null url column becomes a null url in the model rather than an exception.
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                FavouriteModel favourite = new FavouriteModel(url);
                favourite.id = cursor.getInt(idColumn);
                favourites.add(favourite);
            }
        } finally {
            // The cursor, query and database are released even if a column lookup or read throws.
            cursor.close();
            query.release();
            database.close();
        }

        // The list is filled only after the database is closed, so it is built from the copied
        // models.
        for (FavouriteModel entry : favourites) {
            items.add(new WallpaperEntry(entry.url));
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        loadFavourites();
        return rootView;
    }

}
