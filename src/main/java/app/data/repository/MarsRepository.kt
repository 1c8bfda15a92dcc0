/*
 * Suspend contract for loading a mission's manifest and the photos of one of its sols.
 */
package app.data.repository

import app.data.remote.dto.PhotosResponseDto
import app.model.manifest.ImageManifestData

interface MarsRepository {
    suspend fun fetchSols(mission: String): ImageManifestData

    suspend fun fetchImages(mission: String, sol: Int): PhotosResponseDto
}
