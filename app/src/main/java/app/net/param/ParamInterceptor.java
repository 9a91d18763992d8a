/*
 * OkHttp interceptor that adds one name/value parameter to each outgoing request, either appended
 * to the URL query or added as a header, depending on mode. The owner constructs it with mode and
 * name and sets value before requests pass through, and intercept reads the current value on every
 * call. For any mode other than query or header, the request proceeds down the chain unchanged.
 */
package app.net.param;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;

public class ParamInterceptor implements Interceptor {
    /**
     * Only "query" and "header" are acted on, and the comparison is exact and case-sensitive.
     */
    public final String mode;
    public final String name;
    // Assigned by the owner after construction
    public String value;

    public ParamInterceptor(String mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();

        if ("query".equals(mode)) {
            String currentQueryString = request.url().uri().getRawQuery();

            String keyValues = this.name + "=" + this.value;
            String newQueryString;
            if (currentQueryString != null) {
                newQueryString = currentQueryString + "&" + keyValues;
            } else {
                newQueryString = keyValues;
            }

            URI oldUri = request.url().uri();
            URI newUri;
            try {
                // Rebuilds the URI without its query while keeping scheme, authority, path and
                // fragment, so the combined query string can be set as a whole afterwards.
                newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(),
                        oldUri.getPath(), null, oldUri.getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            // Rebuild the request with the new URL, keeping method, body, headers and tags
            String method = request.method();
            RequestBody body = request.body();
            // newBuilder carries the request's tags over to the new request.
            Request.Builder requestBuilder = request.newBuilder();
            Headers.Builder headersBuilder = request.headers().newBuilder();
            URL newUrl = newUri.toURL();
            // encodedQuery replaces the entire query with the combined raw string, so the original
            // parameters survive only through currentQueryString.
            HttpUrl url = HttpUrl.get(newUrl.toString()).newBuilder()
                    .encodedQuery(newQueryString).build();
            Headers headers = headersBuilder.build();
            request = requestBuilder.url(url).method(method, body).headers(headers).build();
        } else if ("header".equals(mode)) {
            // Rebuild the request with the extra header, keeping url, method, body and tags
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            // newBuilder carries the request's tags over to the new request.
            Request.Builder requestBuilder = request.newBuilder();
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // add keeps any existing header of the same name rather than replacing it.
            headersBuilder.add(name, value);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            request = requestBuilder.url(url).method(method, body).headers(headers).build();
        }

        return realChain.proceed(request);
    }
}
