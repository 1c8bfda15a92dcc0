/*
 * Copies each request's URL into a builder, adds the stored name/value pairs and proceeds with the
 * rebuilt request. Method, headers and body are left as they were.
 */
package app.network.retrofit;

import java.io.IOException;

import kotlin.Pair;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Appends the fixed query parameters to every outgoing request URL.
final class QueryParamInterceptor implements Interceptor {
    /**
     * Each element must hold two Strings; any other type throws a ClassCastException inside
     * intercept.
     */
    final Pair[] queryParams;

    QueryParamInterceptor(Pair[] queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // Adds the pairs in array order after any existing query, and addQueryParameter
        // percent-encodes them. A name that is already present is added again rather than
        // replaced, and an empty array leaves the URL unchanged.
        for (Pair pair : this.queryParams) {
            urlBuilder.addQueryParameter((String) pair.getFirst(), (String) pair.getSecond());
        }
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }
}
