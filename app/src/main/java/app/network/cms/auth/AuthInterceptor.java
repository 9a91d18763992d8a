/*
 * Adds an Authorization header taken from the given ItemInfo to every request, reading the value
 * afresh each time, and passes the request on otherwise unchanged.
 */
package app.network.cms.auth;

import app.net.model.ItemInfo;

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

public final class AuthInterceptor implements Interceptor {
    public final ItemInfo itemInfo;

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain realChain = chain;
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
        // A null value fails the non-null check below, so the request is never sent.
        String authorization = this.itemInfo.getAuthorization();
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(authorization, "value");
        // add, unlike set, keeps any Authorization header already present, so such a request goes
        // out with two.
        headersBuilder.add("Authorization", authorization);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        // URL, method and body are those of the original request; only the header set differs.
        return realChain.proceed(requestBuilder.url(url).method(method, body).headers(headers).build());
    }

    public AuthInterceptor(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }
}
