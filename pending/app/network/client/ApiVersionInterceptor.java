package app.network.client;

import g1.u.m;
import g1.y.c.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import t2.a0;
import t2.f0;
import t2.h0;
import t2.i0;
import t2.y;
import t2.z;

/**
 * Appends the query parameter v, set to the client's apiVersion ("2.0"), to every request URL. The
 * method, headers, body and tags are copied unchanged.
 */
public final class ApiVersionInterceptor implements a0 {
    public final ApiClient apiClient;

    @Override // t2.a0
    public i0 a(a0.a chain) {
        Intrinsics.e(chain, "chain");
        t2.n0.h.g realChain = (t2.n0.h.g) chain;
        f0 request = realChain.f;
        z.a urlBuilder = request.b.f();
        urlBuilder.a("v", this.apiClient.apiVersion);
        z url = urlBuilder.b();
        Intrinsics.e(request, "request");
        new LinkedHashMap();
        String method = request.c_3;
        h0 body = request.e_3;
        Map tags;
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            Map requestTags = request.f_3;
            Intrinsics.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap(requestTags);
        }
        y.a headersBuilder = request.d.h();
        Intrinsics.e(url, "url");
        y headers = headersBuilder.c();
        byte[] emptyBytes = t2.n0.c.a_4;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = m.n_2;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // Only the URL differs from the incoming request. The response from the rest of the chain
        // is returned as is.
        return realChain.c(new f0(url, method, headers, body, immutableTags));
    }

    public ApiVersionInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
