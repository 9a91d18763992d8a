/*
 * Retries a request once with a bearer token when the server answers 403: the first response is
 * closed, and the same request is resent with its Authorization header replaced by the access
 * token stored in ApiClient's preferences. Any other status, and the retry's own response whatever
 * its status, is returned as is.
 */
package app.network.client;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TokenRefreshInterceptor implements Interceptor {
    public final ApiClient apiClient;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain realChain = chain;
        Response response = realChain.proceed(realChain.request());
        // Any status but 403 is returned untouched; on 403 the response is closed to free its
        // connection before the chain proceeds again.
        if (response.code() != 403) {
            return response;
        }
        // on 403 the request is retried with the stored access token
        response.close();
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // newBuilder carries the request's tags over to the new request.
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        StringBuilder stringBuilder = new StringBuilder("Bearer ");
        SharedPreferences sharedPreferences = this.apiClient.preferences;
        // The token is read on each retry; when "access_token" is missing, getString returns null
        // and the value becomes "Bearer null".
        String authorization = stringBuilder.append(sharedPreferences != null ? sharedPreferences.getString("access_token", null) : null).toString();
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(authorization, "value");
        // removeAll before set leaves exactly one Authorization header, even if the original
        // request carried several.
        headersBuilder.removeAll("Authorization");
        headersBuilder.set("Authorization", authorization);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        return realChain.proceed(requestBuilder.url(url).method(method, body).headers(headers).build());
    }

    public TokenRefreshInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
