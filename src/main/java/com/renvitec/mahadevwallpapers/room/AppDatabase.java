package com.renvitec.mahadevwallpapers.room;

import androidx.room.RoomDatabase;

import storage.CacheDao;

/**
 * The home feed's cache ("home"); AppDatabase_Impl is what Room's annotation processor would write.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CacheDao cacheDao();
}
