/*
 * Appends the API version from ApiClient as a "v" query parameter to every outgoing request and
 * passes the rebuilt request on.
 */
package app.network.client;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApiVersionInterceptor implements Interceptor {
    public final ApiClient apiClient;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // addQueryParameter appends rather than replaces: "/items?page=2" becomes
        // "/items?page=2&v=2.0", and a URL that already holds "v" ends up with two.
        urlBuilder.addQueryParameter("v", this.apiClient.apiVersion);
        HttpUrl url = urlBuilder.build();
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        String method = request.method();
        RequestBody body = request.body();
        // newBuilder carries the request's tags over to the new request.
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        Intrinsics.checkNotNullParameter(url, "url");
        Headers headers = headersBuilder.build();
        // The rebuilt request keeps the original method, body and headers, so only the URL differs
        // from what the chain received.
        return realChain.proceed(requestBuilder.url(url).method(method, body).headers(headers).build());
    }

    public ApiVersionInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
