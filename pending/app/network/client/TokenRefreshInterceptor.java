package app.network.client;

import android.content.SharedPreferences;

import g1.u.m;
import g1.y.c.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import t2.a0;
import t2.f0;
import t2.h0;
import t2.i0;
import t2.y;
import t2.z;

/**
 * Sends the request once. Only when the status is 403 does it resend the request, a single time,
 * with the stored access token as a Bearer header.
 */
public final class TokenRefreshInterceptor implements a0 {
    public final ApiClient apiClient;

    @Override // t2.a0
    public i0 a(a0.a chain) {
        Intrinsics.e(chain, "chain");
        t2.n0.h.g realChain = (t2.n0.h.g) chain;
        i0 response = realChain.c(realChain.f);
        if (response.q != 403) {
            return response;
        }
        // on 403 the request is retried with the stored access token
        response.close();
        // The 403 response is closed before the retry so its body is not left open.
        f0 request = realChain.f;
        Objects.requireNonNull(request);
        Intrinsics.e(request, "request");
        new LinkedHashMap();
        z url = request.b;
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
        StringBuilder stringBuilder = new StringBuilder("Bearer ");
        SharedPreferences sharedPreferences = this.apiClient.preferences;
        // With no preferences or no stored token, the header becomes "Bearer null" and the retry
        // is still sent.
        String authorization = stringBuilder.append(sharedPreferences != null ? sharedPreferences.getString("access_token", null) : null).toString();
        Intrinsics.e("Authorization", "name");
        Intrinsics.e(authorization, "value");
        Intrinsics.e("Authorization", "name");
        Intrinsics.e(authorization, "value");
        y.b headersCompanion = y.o;
        headersCompanion.a("Authorization");
        headersCompanion.b(authorization, "Authorization");
        // Every Authorization header is removed before the new one is added, so the retry carries
        // exactly one.
        headersBuilder.d("Authorization");
        headersBuilder.b("Authorization", authorization);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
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
        // The retry's response is returned whatever its status, so a second 403 is passed on
        // without another attempt.
        return realChain.c(new f0(url, method, headers, body, immutableTags));
    }

    public TokenRefreshInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
