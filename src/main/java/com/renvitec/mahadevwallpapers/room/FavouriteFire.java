package com.renvitec.mahadevwallpapers.room;

import androidx.room.RoomDatabase;

import dao.FavouriteDao;

/**
 * The favourites database; FavouriteFire_Impl is what Room's annotation processor would write.
 */
public abstract class FavouriteFire extends RoomDatabase {
    public abstract FavouriteDao favouriteDao();
}
