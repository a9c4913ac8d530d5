/*
 * Inserts one favourite URL into the Room database on a background thread and shows a success or
 * failure toast on the UI thread through ToastRunnable kinds 0 and 1. The database is built in the
 * constructor, on the caller's thread, and closed at the end of run. A Thread can be started only
 * once, so each instance performs one insert.
 */
package wallpaper;

import android.app.Activity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.room.FavouriteFire;
import com.renvitec.mahadevwallpapers.room.FavouriteFire_Impl;

import config.AppConfig;
import dao.FavouriteDao;
import dao.FavouriteModel;

public final class FavouriteSaveThread extends Thread {
    public final FavouriteDao dao;
    public final String favouriteUrl;
    public final WallpaperDetails details;

    public FavouriteSaveThread(WallpaperDetails wallpaperDetails, String str) {
        this.details = wallpaperDetails;
        RoomDatabase.Builder roomBuilder = Room.databaseBuilder(wallpaperDetails, FavouriteFire.class, AppConfig.databaseName);
        roomBuilder.allowMainThreadQueries();
        this.dao = ((FavouriteFire) roomBuilder.build()).favouriteDao();
        this.favouriteUrl = str;
    }

    @Override // java.lang.Thread
    public final void run() {
        Activity wallpaperDetails = this.details;
        super.run();
        try {
            FavouriteDao favouriteDao = this.dao;
            FavouriteModel favouriteModel = new FavouriteModel(this.favouriteUrl);
            RoomDatabase database = (FavouriteFire_Impl) favouriteDao.database;
            // The begin/successful/end sequence commits only if insert returns normally. An
            // exception skips setTransactionSuccessful, so endTransaction rolls the insert back
            // and the catch posts the failure toast.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((EntityInsertionAdapter) favouriteDao.insertAdapter).insert(favouriteModel);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            wallpaperDetails.runOnUiThread(new ToastRunnable(this, 0));
        } catch (Exception e) {
            wallpaperDetails.runOnUiThread(new ToastRunnable(this, 1));
        }
        // The database is closed after either outcome, because exceptions from the insert are
        // caught above.
        this.dao.database.close();
    }
}
