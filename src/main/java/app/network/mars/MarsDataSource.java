package app.network.mars;

import app.data.remote.dto.PhotosResponseDto;
import app.model.manifest.ImageManifestData;

import kotlin.coroutines.Continuation;

/**
 * Each call either yields its value at once or resumes the continuation with it later.
 */
public interface MarsDataSource {
    Object fetchManifest(String roverName, Continuation<? super ImageManifestData> continuation);

    Object fetchPhotos(String roverName, int sol, Continuation<? super PhotosResponseDto> continuation);
}
