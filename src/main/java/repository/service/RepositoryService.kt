/*
 * Serves Mars sol lists and rover images as cache-then-network flows. Each flow first emits what
 * the database holds. When a refresh is forced or the newest cached timestamp is too old, it
 * fetches from one of two remote sources, picked by mission name. It then emits that list and
 * writes it back stamped with the current time. Favourite calls only touch the database, so a
 * collector may see zero, one or two emissions per call.
 */
package repository.service

import com.welderex.database.DatabaseService
import app.data.repository.MarsRepository
import app.network.mars.MarsDataSource
import com.welderex.repository.mapper.toDatabaseImages
import com.welderex.repository.mapper.toMarsImage
import com.welderex.repository.mapper.toMarsImages
import com.welderex.repository.mapper.toMarsGalveNorDomain
import com.welderex.repository.mapper.toSolDomains
import com.welderex.repository.mapper.toSolsEntities
import com.welderex.repository.model.FavouriteStatus
import com.welderex.repository.model.MarsSolDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepositoryService(
    private val nasaFeedService: MarsDataSource,
    private val marsImageApiFeedService: MarsRepository,
    private val databaseService: DatabaseService,
) {
    private fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * A null timestamp or an age above maxAge counts as stale. A timestamp of 0L gives an age
     * equal to the whole epoch time, far over 360000, so an empty cache always triggers a fetch.
     */
    private fun isCacheStale(timeStamp: Long?, maxAge: Long) =
        timeStamp == null || currentTimeMillis() - timeStamp > maxAge

    private fun isInSightMission(mission: String) = mission == "InSight"

    suspend fun getGalveNor(mission: String, forceRefresh: Boolean): Flow<List<MarsSolDomain>> =
        flow {
            val cachedSols = databaseService.getSols(mission)
            if (!cachedSols.isNullOrEmpty()) {
                emit(cachedSols.toSolDomains())
            }

            // Only the first cached row's timestamp is checked. When the cache is missing or
            // empty, this falls back to 0L.
            val latestCachedTimeStamp = cachedSols?.firstOrNull()?.timeStamp ?: 0L
            // the cache is refreshed once it is older than six minutes
            val hasCacheIsStale = isCacheStale(latestCachedTimeStamp, 360000L)
            // When neither forced nor stale, the flow ends after the cached emission and the
            // database is left unchanged.
            val remoteSols = if ((forceRefresh || hasCacheIsStale)) {
                // Only the exact string "InSight" uses marsImageApiFeedService; any other mission
                // goes to nasaFeedService.
                if (isInSightMission(mission)) {
                    marsImageApiFeedService.fetchSols(mission).toMarsGalveNorDomain()
                } else {
                    nasaFeedService.fetchManifest(mission).toMarsGalveNorDomain()
                }.also { emit(it) }
            } else return@flow

            // Runs only after the remote list is emitted; if the fetch throws, the stored sols
            // stay untouched.
            databaseService.replaceSols(
                mission,
                list = remoteSols.toSolsEntities(
                    mission = mission,
                    timeStamp = currentTimeMillis()
                )
            )
        }

    suspend fun getImages(
        mission: String,
        page: Int,
        forceRefresh: Boolean
    ): Flow<List<FavouriteStatus>> = flow {
        // The page number is used as the sol key both for the cache lookup and for the remote
        // fetch.
        val cachedImages = databaseService.getImages(
            roverName = mission,
            sol = page
        )

        if (!cachedImages.isNullOrEmpty()) {
            emit(cachedImages.toMarsImages())
        }

        val latestCachedTimeStamp = cachedImages?.firstOrNull()?.timeStamp ?: 0L
        // the cache is refreshed once it is older than six minutes
        val hasCacheIsStale = isCacheStale(latestCachedTimeStamp, 360000L)
        val remoteImages = if ((forceRefresh || hasCacheIsStale)) {
            if (isInSightMission(mission)) {
                marsImageApiFeedService.fetchImages(
                    mission,
                    page
                ).toMarsImages()
            } else {
                nasaFeedService.fetchPhotos(
                    mission,
                    page
                ).toMarsImages()
            }.also { emit(it) }
        } else return@flow

        // The previously cached rows are handed to the mapper together with the fresh images and
        // the new timestamp.
        databaseService.saveImages(
            list = remoteImages.toDatabaseImages(
                mission = mission,
                timeStamp = currentTimeMillis(),
                cachedImages = cachedImages
            )
        )
    }

    /**
     * If the database returns null for this id, nothing is emitted, so collectors see an empty
     * flow rather than a null item.
     */
    suspend fun favouriteImage(id: String): Flow<FavouriteStatus?> = flow {
        databaseService.favouriteImage(id)?.let {
            emit(it.toMarsImage())
        }
    }

    suspend fun unFavouriteImage(id: String): Flow<FavouriteStatus?> = flow {
        databaseService.unFavouriteImage(id)?.let {
            emit(it.toMarsImage())
        }
    }

    /**
     * The query goes to the database unchanged. A null result ends the flow without any emission.
     */
    suspend fun getFavouriteImages(query: String): Flow<List<FavouriteStatus>> = flow {
        databaseService.getFavouriteImages(query)?.let {
            emit(it.toMarsImages())
        }
    }
}
