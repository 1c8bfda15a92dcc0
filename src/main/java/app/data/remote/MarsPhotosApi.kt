/*
 * Retrofit declarations for the rover endpoints, both suspend calls: the rover's manifest, and the
 * photos of one sol, with the rover name filling the path segment.
 */
package app.data.remote

import app.data.remote.dto.PhotosResponseDto
import app.model.manifest.ImageManifestData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * NASA Mars Rover Photos API; the api_key query parameter is added by the client.
 */
interface MarsPhotosApi {
    @GET("mars-photos/api/v1/manifests/{rover}")
    suspend fun getManifest(@Path("rover") rover: String): ImageManifestData

    /**
     * The sol goes out as a query parameter, so each call returns the photos of one sol only.
     */
    @GET("mars-photos/api/v1/rovers/{rover}/photos")
    suspend fun getPhotos(@Path("rover") rover: String, @Query("sol") sol: Int): PhotosResponseDto
}
