package app.network.client;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.param.ParamInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import g1.y.c.Intrinsics;

import q2.b.m;

import t2.a0;
import t2.d0;

import w2.b0;
import w2.h0.b.k;

/**
 * Owns the shared client builder and the Retrofit builder. Services are created through
 * createService, which applies every interceptor and timeout configured here.
 */
public final class ApiClient {
    public final String apiVersion;
    public final String baseUrl;
    public b0.b adapterBuilder;
    public Map<String, a0> authorizations = new LinkedHashMap();
    public final long connectTimeout;
    public final d0.a httpClientBuilder = new d0.a();
    public GsonHelper json;
    public final SharedPreferences preferences;
    public final long readTimeout;
    public final long writeTimeout;

    public ApiClient(String apiKey, String baseUrl, long connectTimeout, long readTimeout, long writeTimeout, Context context) {
        Intrinsics.e(apiKey, "apiKey");
        Intrinsics.e(baseUrl, "baseUrl");
        Intrinsics.e(context, "context");
        this.baseUrl = baseUrl;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.apiVersion = "2.0";
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreferences", 0);
        this.preferences = sharedPreferences;
        // This ParamInterceptor is built with "header" and "x-api-key" and receives the API key in
        // the loop below.
        ParamInterceptor apiKeyAuthorization = new ParamInterceptor("header", "x-api-key");
        Intrinsics.e("apiKey", "authName");
        Intrinsics.e(apiKeyAuthorization, "authorization");
        // The map is a fresh empty field at this point, so this check cannot throw during
        // construction.
        if (this.authorizations.containsKey("apiKey")) {
            throw new IllegalStateException("auth name \"apiKey\" already in api authorizations");
        }
        this.authorizations.put("apiKey", apiKeyAuthorization);
        this.httpClientBuilder.a(apiKeyAuthorization);
        Intrinsics.e(apiKey, "apiKey");
        // only the first parameter authorization receives the key
        for (a0 authorization : this.authorizations.values()) {
            if (authorization instanceof ParamInterceptor) {
                ((ParamInterceptor) authorization).value = apiKey;
                break;
            }
        }
        // Interceptors run in the order added: api key, logging, version, token refresh. The
        // logger therefore sees URLs without v and sees the request before any 403 retry.
        t2.o0.a loggingInterceptor = new t2.o0.a(new HttpLogger());
        t2.o0.a.a_2 level = t2.o0.a.a_2.BODY;
        Intrinsics.e(level, "<set-?>");
        loggingInterceptor.b = level;
        this.httpClientBuilder.a(loggingInterceptor);
        this.httpClientBuilder.a(new ApiVersionInterceptor(this));
        this.httpClientBuilder.a(new TokenRefreshInterceptor(this));
        d0.a connectBuilder = this.httpClientBuilder;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(connectBuilder);
        Intrinsics.e(timeUnit, "unit");
        // All three timeouts are given in seconds. For example, a connectTimeout of 30 means 30 s.
        connectBuilder.r = t2.n0.c.b("timeout", this.connectTimeout, timeUnit);
        d0.a readBuilder = this.httpClientBuilder;
        Objects.requireNonNull(readBuilder);
        Intrinsics.e(timeUnit, "unit");
        readBuilder.s = t2.n0.c.b("timeout", this.readTimeout, timeUnit);
        d0.a writeBuilder = this.httpClientBuilder;
        Objects.requireNonNull(writeBuilder);
        Intrinsics.e(timeUnit, "unit");
        writeBuilder.t_2 = t2.n0.c.b("timeout", this.writeTimeout, timeUnit);
        this.json = new GsonHelper();
        String url = this.baseUrl;
        // make sure the base URL ends with a slash
        if (!g1.d0.h.f(url, "/", false, 2)) {
            // Without the trailing slash, Retrofit rejects the base URL, and relative service
            // paths would not resolve under its last segment.
            url = url + '/';
        }
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a(url);
        m scheduler = q2.b.a0.a.c;
        Objects.requireNonNull(scheduler, "scheduler == null");
        retrofitBuilder.e.add(new w2.g0.a.g(scheduler, false));
        // Converter factories are consulted in insertion order, so k gets the first chance before
        // the Gson factory.
        retrofitBuilder.d.add(new k());
        GsonHelper gsonHelper = this.json;
        if (gsonHelper != null) {
            retrofitBuilder.d.add(new GsonConverterFactory(gsonHelper.gson));
            Intrinsics.d(retrofitBuilder, "Retrofit.Builder()\n     \u2026actory.create(json.gson))");
            this.adapterBuilder = retrofitBuilder;
            return;
        }
        Intrinsics.m("json");
        throw null;
    }

    /**
     * Each call builds a new client from the shared builder and stores it into the shared
     * adapterBuilder. Builder changes made later only affect services created afterwards.
     */
    public final <S> S createService(Class<S> serviceClass) {
        Intrinsics.e(serviceClass, "serviceClass");
        b0.b retrofitBuilder = this.adapterBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.m("adapterBuilder");
            throw null;
        }
        d0.a clientBuilder = this.httpClientBuilder;
        Objects.requireNonNull(clientBuilder);
        retrofitBuilder.b = new d0(clientBuilder);
        return retrofitBuilder.b().b(serviceClass);
    }
}
