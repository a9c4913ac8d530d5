/*
 * Room database for favourites, written out as Room's processor would: schema version 1, one
 * FavourtieModel table keyed by an autoincrement id, and the identity hash "favourites1". The
 * delegate given to RoomOpenHelper creates or drops that table, and in onOpen it records the open
 * database and starts invalidation tracking. favouriteDao() lazily builds a single FavouriteDao,
 * guarded by double-checked locking on this.
 */
package com.renvitec.mahadevwallpapers.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import dao.FavouriteDao;

public final class FavouriteFire_Impl extends FavouriteFire {
    private volatile FavouriteDao favouriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavourtieModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here and the two passed to RoomOpenHelper must all read
                // "favourites1"; a file holding another hash makes Room refuse to open it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'favourites1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `FavourtieModel`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Sets up invalidation tracking on the newly opened database so that changes to
                // FavourtieModel can be reported to observers.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "favourites1", "favourites1");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "FavourtieModel");
    }

    @Override
    public void clearAllTables() {
        // Empties the table but keeps its schema and the master-table hash.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `FavourtieModel`");
    }

    @Override
    public FavouriteDao favouriteDao() {
        if (favouriteDao == null) {
            synchronized (this) {
                if (favouriteDao == null) {
                    favouriteDao = new FavouriteDao(this);
                }
            }
        }
        return favouriteDao;
    }
}
