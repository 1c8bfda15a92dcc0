/*
 * Suspend contract for fetching a rover's manifest and the photos of one sol, returning the same
 * types as the Retrofit API.
 */
package app.network.mars

import app.data.remote.dto.PhotosResponseDto
import app.model.manifest.ImageManifestData

/**
 * Each call either yields its value at once or resumes the continuation with it later.
 */
interface MarsDataSource {
    suspend fun fetchManifest(roverName: String): ImageManifestData

    suspend fun fetchPhotos(roverName: String, sol: Int): PhotosResponseDto
}
