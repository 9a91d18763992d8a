package app.net.param;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.EmptyMap;

import t2.a0;
import t2.f0;
import t2.h0;
import t2.i0;
import t2.n0.h.g;
import t2.y;
import t2.z;

/**
 * Adds one name/value pair to every request, either in the query string or as a header depending
 * on mode. Any other mode passes requests on unchanged.
 */
public class ParamInterceptor implements a0 {
    public final String mode;
    public final String name;
    // Assigned by the owner after construction
    public String value;

    public ParamInterceptor(String mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public i0 a(a0.a chain) throws IOException {
        // Stays the shared empty map unless the original request carries tags, so requests without
        // tags get no new map.
        Map tags = EmptyMap.INSTANCE;
        g realChain = (g) chain;
        f0 request = realChain.f;

        // Mode is matched exactly and case-sensitively against "query" and "header".
        if ("query".equals(mode)) {
            String currentQueryString = request.b.j().getQuery();

            // The pair is appended even if the name is already present, and a null value becomes
            // the text "null". For example, query "a=1" with name k and value v gives "a=1&k=v".
            String keyValues = this.name + "=" + this.value;
            String newQueryString;
            if (currentQueryString != null) {
                newQueryString = currentQueryString + "&" + keyValues;
            } else {
                newQueryString = keyValues;
            }

            URI oldUri = request.b.j();
            URI newUri;
            try {
                newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(),
                        oldUri.getPath(), newQueryString, oldUri.getFragment());
            } catch (URISyntaxException e) {
                // Wrapped so that a bad URI surfaces through the method's declared IOException.
                throw new IOException(e);
            }

            // Rebuild the request with the new URL, keeping method, body, headers and tags
            String method = request.c_3;
            h0 body = request.e_3;
            Map mutableTags;
            if (request.f_3.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = new LinkedHashMap<>(request.f_3);
            }
            y.a headersBuilder = request.d.h();
            URL newUrl = newUri.toURL();
            z.a urlBuilder = new z.a();
            urlBuilder.d(null, newUrl.toString());
            z url = urlBuilder.b();
            y headers = headersBuilder.c();
            // Non-empty tags are copied into an unmodifiable map, so the new request does not
            // share the original's map.
            if (!mutableTags.isEmpty()) {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            request = new f0(url, method, headers, body, tags);
        } else if ("header".equals(mode)) {
            // Rebuild the request with the extra header, keeping url, method, body and tags
            z url = request.b;
            String method = request.c_3;
            h0 body = request.e_3;
            Map mutableTags;
            if (request.f_3.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = new LinkedHashMap<>(request.f_3);
            }
            y.a headersBuilder = request.d.h();
            headersBuilder.a(name, value);
            // Checked before the headers are built, so a missing URL fails with
            // IllegalStateException.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            y headers = headersBuilder.c();
            if (!mutableTags.isEmpty()) {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            request = new f0(url, method, headers, body, tags);
        }

        return realChain.c(request);
    }
}
