/*
 * Room DAO for a rover's cached sol manifest: update replaces all of one rover's rows inside a
 * transaction, and getEntries reads them back.
 */
package com.welderex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welderex.database.entity.MarsSolEntity

@Dao
abstract class MarsSolDao {
    /**
     * Replaces the stored manifest entries for a particular rover.
     */
    @Transaction
    open suspend fun update(roverName: String, manifest: List<MarsSolEntity>) {
        // Deleting first drops sols missing from the new manifest. The transaction keeps readers
        // from seeing the rover with no entries between the two steps.
        deleteManifest(roverName)
        insertEntries(manifest)
    }

    /**
     * REPLACE overwrites a row whose key collides instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertEntries(manifest: List<MarsSolEntity>)

    @Query("DELETE FROM mars_sol_entity WHERE rover_name = :roverName")
    abstract suspend fun deleteManifest(roverName: String)

    /**
     * Returns an empty list, not null, when the rover has no rows.
     */
    @Query("SELECT * FROM mars_sol_entity WHERE rover_name = :roverName")
    abstract suspend fun getEntries(roverName: String): List<MarsSolEntity>
}
