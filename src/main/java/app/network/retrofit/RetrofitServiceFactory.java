/*
 * Builds Retrofit service implementations whose OkHttp client adds a QueryParamInterceptor, so the
 * given query pairs go out with every call. Responses are parsed with Gson.
 */
package app.network.retrofit;

import java.util.Arrays;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitServiceFactory {

    // Bit 2 of defaultsMask replaces queryParams with an empty array.
    public static Object createDefault(RetrofitServiceFactory factory, String endpoint, Class schema, Pair[] queryParams, int defaultsMask, Object unused) {
        // Any mask with the 4 bit set, such as 4 or 5, gives an interceptor with an empty array,
        // so URLs go out unchanged; any other mask passes queryParams through.
        return factory.create(endpoint, schema, (defaultsMask & 4) != 0 ? new Pair[0] : queryParams);
    }

    private final OkHttpClient buildClient(Pair<String, String>... queryParams) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new QueryParamInterceptor(queryParams));
        return builder.build();
    }

    public final <T> T create(String endpoint, Class<T> schema, Pair<String, String>... queryParams) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Copies the varargs array so the interceptor keeps its own array even if the caller later
        // changes the one it passed.
        builder.client(buildClient(Arrays.copyOf(queryParams, queryParams.length)));
        // Retrofit throws an IllegalArgumentException here if the base URL is invalid.
        builder.baseUrl(endpoint);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(schema);
    }
}
