/*
 * Handles the Remove button of the favourite confirmation dialog by deleting the stored favourite
 * for one URL through Room, then reporting the outcome with a toast and switching the row's icon
 * off on success.
 */
package app.wallpaper.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.room.FavouriteFire;
import com.renvitec.mahadevwallpapers.R;

import dao.FavouriteDao;
import config.AppConfig;

public final class RemoveFavouriteListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String url;
    public final ImageView icon;

    /**
     * The activity is kept only as a Context for building the database and showing toasts.
     */
    public RemoveFavouriteListener(WallpaperDetails details, String str, ImageView imageView) {
        context = details;
        url = str;
        icon = imageView;
    }

    /**
     * The button index i is not read; FavouriteClickListener registers this only as the positive
     * button.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        // A database instance is built on each click and closed after the delete. Main-thread
        // queries are allowed because the delete runs inside the dialog callback.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, FavouriteFire.class, AppConfig.databaseName);
        builder.allowMainThreadQueries();
        FavouriteFire db = (FavouriteFire) builder.build();
        FavouriteDao x = db.favouriteDao();
        try {
            // The success toast and icon change run only if deleteByUrl returns normally; an
            // exception skips both and shows the failure toast, leaving the icon on.
            x.deleteByUrl(url);
            Toast.makeText(context, "Removed from Favourites", Toast.LENGTH_SHORT).show();
            icon.setImageResource(R.drawable.favourite_off);
        } catch (Exception unused) {
            Toast.makeText(context, "Failed to remove", Toast.LENGTH_SHORT).show();
        }
        db.close();
    }
}
