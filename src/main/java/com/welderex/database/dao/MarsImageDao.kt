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
        // Rover and sol come from the first entity only, so every entity in the list is assumed to
        // share them. An empty list writes nothing.
        images.firstOrNull()?.also { entity ->
            val roverName = entity.roverName
            val solNumber = entity.solNumber

            saveImage(roverName, solNumber)

            saveAll(images)
        }
    }

    @Query("REPLACE INTO marsImage (roverName, solNumber) VALUES (:roverName, :solNumber)")
    abstract suspend fun saveImage(roverName: String, solNumber: Int)

    /**
     * REPLACE swaps out any row whose key conflicts, so saving the same image again overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveAll(images: List<MarsImageEntity>)

    @Query("SELECT * FROM marsImage WHERE roverName = :roverName")
    abstract suspend fun getImages(roverName: String): List<MarsImageEntity>

    @Query("SELECT * FROM marsImage WHERE roverName = :roverName and solNumber = :solNumber")
    abstract suspend fun getImagesFromPage(roverName: String, solNumber: Int): List<MarsImageEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM marsImage WHERE idKey = :id")
    abstract suspend fun getImage(id: String): MarsImageEntity?

    @Query("DELETE FROM marsImage WHERE idKey = :id")
    abstract suspend fun deleteImage(id: String)

    @Query("DELETE FROM marsImage WHERE idKey NOT IN (:validIds)")
    abstract suspend fun removeImage(validIds: String)
}
