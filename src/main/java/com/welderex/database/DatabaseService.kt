package com.welderex.database

import android.content.Context
import androidx.room.Room
import com.welderex.database.entity.MarsImageEntity
import com.welderex.database.entity.MarsSolEntity

class DatabaseService(context: Context) {
    /**
     * Each instance builds its own Room database on this file name.
     */
    private val database = Room.databaseBuilder(context, MarsBrowserDatabase::class.java, "mars-browser-database").build()

    /**
     * Returns the row read back for the id after the change, or null if none comes back.
     */
    suspend fun favouriteImage(id: String): MarsImageEntity? {
        database!!.solDao().favouriteImage(id)
        return database!!.solDao().getImage(id)
    }

    suspend fun searchImages(query: String): List<MarsImageEntity> = database!!.solDao().getImages(query)

    /**
     * The offset is passed to getImagesFromPage unchanged.
     */
    suspend fun searchImagesLimited(query: String, offset: Int): List<MarsImageEntity> = database!!.solDao().getImagesFromPage(query, offset)

    suspend fun searchAlbums(query: String): List<MarsSolEntity> = database!!.imageDao().getEntries(query)

    suspend fun replaceAlbums(album: String, list: List<MarsSolEntity>) {
        database!!.imageDao().update(album, list)
    }

    suspend fun saveImages(list: List<MarsImageEntity>) {
        database!!.solDao().update(list)
    }

    /**
     * Reads the image back after the update, so the caller sees what is stored now.
     */
    suspend fun unFavouriteImage(id: String): MarsImageEntity? {
        database!!.solDao().unFavouriteImage(id)
        return database!!.solDao().getImage(id)
    }
}
