/*
 * Declares the Room database and its two DAO accessors; MarsBrowserDatabase_Impl builds them
 * lazily.
 */
package com.welderex.database;

import androidx.room.RoomDatabase;

import com.welderex.database.dao.MarsSolDao;
import com.welderex.database.dao.MarsImageDao;

public abstract class MarsBrowserDatabase extends RoomDatabase {

    public abstract MarsImageDao marsImageDao();

    public abstract MarsSolDao marsSolDao();
}
