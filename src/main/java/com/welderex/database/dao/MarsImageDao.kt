/*
 * A Room DAO for Mars image rows, keyed by rover name and sol number, with a favourite flag that
 * is toggled by image URL. update replaces one rover/sol page inside a single transaction by
 * deleting its rows and then inserting the new list. The read queries return a rover's favourites,
 * one rover/sol page, or a single image.
 */
package com.welderex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welderex.database.entity.MarsImageEntity

@Dao
abstract class MarsImageDao {

    /**
     * Updates existing entries for a particular rover/sol and saves new entries if necessary.
     */
    @Transaction
    open suspend fun update(images: List<MarsImageEntity>) {
        // Only the first entity's rover and sol choose which rows are deleted, so an empty list
        // does nothing. Entities with another rover or sol are still inserted, but their old pages
        // stay.
        images.firstOrNull()?.also { entity ->
            val roverName = entity.roverName
            val solNumber = entity.solNumber

            // Deleting first drops rows missing from the new list. The favourite flag of
            // reinserted rows becomes whatever the incoming entities hold, and @Transaction
            // commits the delete and the insert together.
            deleteImages(roverName, solNumber)

            saveAll(images)
        }
    }

    @Query("DELETE FROM mars_image_entity WHERE rover_name = :roverName AND sol_number = :solNumber")
    abstract suspend fun deleteImages(roverName: String, solNumber: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveAll(images: List<MarsImageEntity>)

    @Query("SELECT * FROM mars_image_entity WHERE rover_name = :roverName AND is_favourite = 1")
    abstract suspend fun getImages(roverName: String): List<MarsImageEntity>

    @Query("SELECT * FROM mars_image_entity WHERE rover_name = :roverName AND sol_number = :solNumber")
    abstract suspend fun getImagesFromPage(roverName: String, solNumber: Int): List<MarsImageEntity>

    /**
     * image_url is used as the id here, and the method returns null when no row matches.
     */
    @Query("SELECT * FROM mars_image_entity WHERE image_url = :id")
    abstract suspend fun getImage(id: String): MarsImageEntity?

    @Query("UPDATE mars_image_entity SET is_favourite = 0 WHERE image_url = :id")
    abstract suspend fun unFavouriteImage(id: String)

    @Query("UPDATE mars_image_entity SET is_favourite = 1 WHERE image_url = :id")
    abstract suspend fun favouriteImage(id: String)
}
