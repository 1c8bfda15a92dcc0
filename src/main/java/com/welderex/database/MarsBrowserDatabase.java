package com.welderex.database;

import androidx.room.RoomDatabase;

import com.welderex.database.dao.ImageDao;
import com.welderex.database.dao.MarsImageDao;

public abstract class MarsBrowserDatabase extends RoomDatabase {

    /**
     * The method names do not match the DAO types, so pick a DAO by its return type.
     */
    public abstract MarsImageDao solDao();

    public abstract ImageDao imageDao();
}
