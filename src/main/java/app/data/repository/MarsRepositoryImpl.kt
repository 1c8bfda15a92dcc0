/*
 * Both repository calls go straight to the Retrofit API, with the mission name as the rover path
 * segment, and nothing is cached or mapped on the way.
 */
package app.data.repository

import app.data.remote.dto.PhotosResponseDto
import app.model.manifest.ImageManifestData
import app.network.mars.NasaApiFactory

/**
 * Reads the mission's manifest and photos from the same NASA API as RemoteMarsDataSource.
 */
class MarsRepositoryImpl : MarsRepository {
    private val api = NasaApiFactory.INSTANCE.createApi()

    override suspend fun fetchSols(mission: String): ImageManifestData = api.getManifest(mission)

    override suspend fun fetchImages(mission: String, sol: Int): PhotosResponseDto = api.getPhotos(mission, sol)
}
