/*
 * Implements MarsDataSource by passing both requests unchanged to a MarsPhotosApi that is created
 * once for each instance through NasaApiFactory.
 */
package app.network.mars;

import app.data.remote.MarsPhotosApi;
import app.data.remote.dto.PhotosResponseDto;
import app.model.manifest.ImageManifestData;

import kotlin.coroutines.Continuation;

public final class RemoteMarsDataSource implements MarsDataSource {
    /**
     * Created in the field initializer, so each RemoteMarsDataSource owns its own HTTP client.
     */
    private final MarsPhotosApi api = NasaApiFactory.INSTANCE.createApi();

    @Override
    public Object fetchPhotos(String roverName, int sol, Continuation<? super PhotosResponseDto> continuation) {
        // Passes the caller's continuation straight through; the returned Object is whatever the
        // suspending API call returns.
        return api.getPhotos(roverName, sol, continuation);
    }

    @Override
    public Object fetchManifest(String roverName, Continuation<? super ImageManifestData> continuation) {
        return api.getManifest(roverName, continuation);
    }
}
