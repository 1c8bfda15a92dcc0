/*
 * Singleton that builds the Retrofit MarsPhotosApi client. The base URL can be overridden with a
 * system property, and every request carries an api_key query parameter.
 */
package app.network.mars;

import app.data.remote.MarsPhotosApi;
import app.network.retrofit.RetrofitServiceFactory;

import kotlin.Pair;

public final class NasaApiFactory {
    public static final NasaApiFactory INSTANCE = new NasaApiFactory();

    private NasaApiFactory() {
    }

    public final MarsPhotosApi createApi() {
        // Each call builds a new OkHttpClient and Retrofit instance, so repeated calls do not
        // share a client.
        return new RetrofitServiceFactory().create(System.getProperty("nasa.api.base.url", "https://api.nasa.gov"), MarsPhotosApi.class, new Pair<>("api_key", "YOUR_NASA_API_KEY"));
    }
}
