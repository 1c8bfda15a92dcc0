/*
 * Wraps one Room database of rover sols and image records, with each suspend method passing
 * straight through to the image DAO or the sol DAO. Favouriting and unfavouriting run an update
 * and then read the row back, returning null when no image has that id.
 */
package com.welderex.database

import android.content.Context
import androidx.room.Room
import com.welderex.database.entity.MarsImageEntity
import com.welderex.database.entity.MarsSolEntity

class DatabaseService(context: Context) {
    /**
     * Built right away in the constructor, and the methods below are suspend functions that must
     * be called from a coroutine.
     */
    private val database = Room.databaseBuilder(context, MarsBrowserDatabase::class.java, "mars-browser-database").build()

    suspend fun favouriteImage(id: String): MarsImageEntity? {
        // The update runs first, so the read on the next line returns the row with its new
        // favourite state.
        database.marsImageDao().favouriteImage(id)
        return database.marsImageDao().getImage(id)
    }

    /**
     * This forwards to the DAO's getImages, which takes only the rover name.
     */
    suspend fun getFavouriteImages(roverName: String): List<MarsImageEntity> = database.marsImageDao().getImages(roverName)

    suspend fun getImages(roverName: String, sol: Int): List<MarsImageEntity> = database.marsImageDao().getImagesFromPage(roverName, sol)

    suspend fun getSols(roverName: String): List<MarsSolEntity> = database.marsSolDao().getEntries(roverName)

    suspend fun replaceSols(roverName: String, list: List<MarsSolEntity>) {
        // Replacing the rover's sols is left to the DAO's update, which takes both the rover name
        // and the new list.
        database.marsSolDao().update(roverName, list)
    }

    suspend fun saveImages(list: List<MarsImageEntity>) {
        database.marsImageDao().update(list)
    }

    /**
     * Reads the image back after the update, so the caller sees what is stored now.
     */
    suspend fun unFavouriteImage(id: String): MarsImageEntity? {
        database.marsImageDao().unFavouriteImage(id)
        return database.marsImageDao().getImage(id)
    }
}
