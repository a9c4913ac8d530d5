/*
 * Shows each wallpaper entry as a full page with its image, a favourite toggle and share, save and
 * set buttons. onCreateViewHolder inflates the page and fills an ActionViewHolder.
 * onBindViewHolder loads the image with Glide, picks the favourite icon from a Room query in
 * isFavourite, and attaches fresh click listeners that carry the entry. Share, save, set and
 * adding a favourite go to the actions field with the entry's URL, while removal goes through a
 * confirmation dialog in FavouriteClickListener.
 */
package app.wallpaper.adapter;

import logging.WallpaperActions;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.room.FavouriteFire;
import com.renvitec.mahadevwallpapers.room.FavouriteFire_Impl;
import com.renvitec.mahadevwallpapers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import config.AppConfig;
import dao.FavouriteDao;
import model.WallpaperEntry;

/**
 * Binds wallpaper entries with favourite, share, save and set controls. The items, activity and
 * actions fields must all be assigned before the adapter is used.
 */
public final class FavouriteAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to WallpaperEntry on each bind; its size is the item count.
     */
    public ArrayList items;
    public WallpaperDetails activity;
    public WallpaperActions actions;

    /**
     * Returns whether a FavourtieModel row stores this URL in the database named by
     * AppConfig.databaseName; FavouriteClickListener also calls it to choose between adding and
     * removing.
     */
    public static boolean isFavourite(WallpaperDetails wallpaperDetails, String str) {
        // Builds the database on every call, which means once per bind and once per favourite
        // click, and closes it after the query.
        RoomDatabase.Builder builder = Room.databaseBuilder(wallpaperDetails, FavouriteFire.class, AppConfig.databaseName);
        // Lets the query run on the main thread, where bind and click handlers call this method;
        // without it, Room's assertNotMainThread below would throw.
        builder.allowMainThreadQueries();
        FavouriteFire mSpotsDB = (FavouriteFire) builder.build();
        FavouriteDao spotsdb = mSpotsDB.favouriteDao();
        RoomDatabase favouriteFire_Impl = (FavouriteFire_Impl) spotsdb.database;

        // EXISTS yields one row holding 1 when a matching URL is stored and 0 otherwise; the
        // second argument is the count of bind arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM FavourtieModel WHERE url = ?)", 1);
        // A null URL is bound as SQL NULL, and url = NULL matches no row, so the result is 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        favouriteFire_Impl.assertNotMainThread();
        Cursor cursor = DBUtil.query(favouriteFire_Impl, acquire, false, null);
        Boolean bool = null;
        // The finally block closes the cursor, the query and the database even when reading throws.
        try {
            if (cursor.moveToFirst()) {
                // Maps the column to a Boolean: 1 gives true, 0 gives false, and a NULL column
                // leaves bool null.
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    bool = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return bool;
        } finally {
            cursor.close();
            acquire.release();
            mSpotsDB.close();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
        WallpaperEntry wallpaperEntry = (WallpaperEntry) items.get(position);
        WallpaperDetails activity = this.activity;
        RequestManager d = Glide.with(activity.getApplicationContext());
        RequestBuilder<Drawable> o = d.load(wallpaperEntry.url).diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageView imageView = actionViewHolder.thumbnail;
        ImageView imageView2 = actionViewHolder.favouriteIcon;
        o.into(imageView);
        // The icon shows the stored state at bind time; later clicks change the icon directly
        // without rebinding.
        if (isFavourite(activity, wallpaperEntry.url)) {
            imageView2.setImageResource(R.drawable.favourite_on);
        } else {
            imageView2.setImageResource(R.drawable.favourite_off);
        }
        // New listeners are made on every bind so each captures the entry now shown in this
        // recycled holder; codes 0, 1 and 2 select share, save and set.
        imageView2.setOnClickListener(new FavouriteClickListener(this, wallpaperEntry, actionViewHolder));
        actionViewHolder.shareButton.setOnClickListener(new ActionClickListener(this, wallpaperEntry, 0));
        actionViewHolder.saveButton.setOnClickListener(new ActionClickListener(this, wallpaperEntry, 1));
        actionViewHolder.setButton.setOnClickListener(new ActionClickListener(this, wallpaperEntry, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_wallpaper, parent, false);
        ActionViewHolder actionViewHolder = new ActionViewHolder(view);
        actionViewHolder.thumbnail = view.findViewById(R.id.details_image);
        actionViewHolder.favouriteIcon = view.findViewById(R.id.details_favourite);
        actionViewHolder.shareButton = view.findViewById(R.id.details_share);
        actionViewHolder.saveButton = view.findViewById(R.id.details_save);
        actionViewHolder.setButton = view.findViewById(R.id.details_set);
        return actionViewHolder;
    }
}
