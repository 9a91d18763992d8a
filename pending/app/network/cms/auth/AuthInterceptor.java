package app.network.cms.auth;

import app.net.model.ItemInfo;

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
import t2.n0.h.g;
import t2.y;
import t2.z;

/**
 * Copies the incoming request and adds the Authorization value held by itemInfo. The url, method,
 * body and tags are carried over unchanged.
 */
public final class AuthInterceptor implements a0 {
    public final ItemInfo itemInfo;

    @Override // t2.a0
    public final i0 a(a0.a chain) {
        Intrinsics.e(chain, "chain");
        g realChain = (g) chain;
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
        String authorization = this.itemInfo.getAuthorization();
        Intrinsics.e("Authorization", "name");
        Intrinsics.e(authorization, "value");
        // Unlike TokenRefreshInterceptor, this does not remove existing Authorization headers
        // first.
        headersBuilder.a("Authorization", authorization);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        y headers = headersBuilder.c();
        byte[] emptyBytes = t2.n0.c.a_4;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // An empty tag map is replaced by the shared m.n_2 rather than a new unmodifiable copy.
        if (tags.isEmpty()) {
            immutableTags = m.n_2;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return realChain.c(new f0(url, method, headers, body, immutableTags));
    }

    public AuthInterceptor(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }
}
