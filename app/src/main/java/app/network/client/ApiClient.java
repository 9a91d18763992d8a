/*
 * Builds the HTTP stack for API services: the constructor fills one shared OkHttpClient.Builder
 * with the API-key interceptor, body logging, the version query parameter and the 403 retry, and
 * sets the timeouts. It then prepares a Retrofit.Builder with RxJava2, scalar and Gson support.
 * createService turns both builders into a client and a service proxy. Interceptors run in the
 * order added, so the logger sees each request before the version parameter is appended.
 */
package app.network.client;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.param.ParamInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiClient {
    public final String apiVersion;
    public final String baseUrl;
    public Retrofit.Builder adapterBuilder;
    /**
     * Keyed by auth name in insertion order; putting a second entry under an existing name makes
     * the constructor throw.
     */
    public Map<String, Interceptor> authorizations = new LinkedHashMap();
    public final long connectTimeout;
    /**
     * Shared by every createService call, so interceptors or timeouts added to it later apply to
     * clients built afterwards.
     */
    public final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    public GsonHelper json;
    public final SharedPreferences preferences;
    public final long readTimeout;
    public final long writeTimeout;

    public ApiClient(String apiKey, String baseUrl, long connectTimeout, long readTimeout, long writeTimeout, Context context) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseUrl = baseUrl;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.apiVersion = "2.0";
        // Mode 0 is private mode; TokenRefreshInterceptor reads "access_token" from these
        // preferences when a request gets a 403.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreferences", 0);
        this.preferences = sharedPreferences;
        // Registered both in authorizations and as the first interceptor, and given apiKey as its
        // value by the loop below.
        ParamInterceptor apiKeyAuthorization = new ParamInterceptor("header", "x-api-key");
        Intrinsics.checkNotNullParameter("apiKey", "authName");
        Intrinsics.checkNotNullParameter(apiKeyAuthorization, "authorization");
        if (this.authorizations.containsKey("apiKey")) {
            throw new IllegalStateException("auth name \"apiKey\" already in api authorizations");
        }
        this.authorizations.put("apiKey", apiKeyAuthorization);
        this.httpClientBuilder.addInterceptor(apiKeyAuthorization);
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        // only the first parameter authorization receives the key
        for (Interceptor authorization : this.authorizations.values()) {
            if (authorization instanceof ParamInterceptor) {
                ((ParamInterceptor) authorization).value = apiKey;
                break;
            }
        }
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
        okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        this.httpClientBuilder.addInterceptor(loggingInterceptor);
        this.httpClientBuilder.addInterceptor(new ApiVersionInterceptor(this));
        // Added after ApiVersionInterceptor, so the request it retries already carries the "v"
        // parameter.
        this.httpClientBuilder.addInterceptor(new TokenRefreshInterceptor(this));
        OkHttpClient.Builder connectBuilder = this.httpClientBuilder;
        // All three timeouts are counted in seconds: a connectTimeout of 30 means 30 seconds.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(connectBuilder);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        connectBuilder.connectTimeout(this.connectTimeout, timeUnit);
        OkHttpClient.Builder readBuilder = this.httpClientBuilder;
        Objects.requireNonNull(readBuilder);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        readBuilder.readTimeout(this.readTimeout, timeUnit);
        OkHttpClient.Builder writeBuilder = this.httpClientBuilder;
        Objects.requireNonNull(writeBuilder);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        writeBuilder.writeTimeout(this.writeTimeout, timeUnit);
        this.json = new GsonHelper();
        String url = this.baseUrl;
        // make sure the base URL ends with a slash
        if (!kotlin.text.StringsKt.endsWith(url, "/", false)) {
            // Retrofit rejects a base URL whose path lacks a trailing slash; a base ending in
            // "/api" becomes "/api/".
            url = url + '/';
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(url);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler == null");
        // Calls returned as RxJava2 types are subscribed on the RxJava io scheduler.
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        // Scalars is registered before Gson, and Retrofit uses the first factory that accepts a
        // type, so String and primitive bodies skip Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        GsonHelper gsonHelper = this.json;
        if (gsonHelper != null) {
            retrofitBuilder.addConverterFactory(new GsonConverterFactory(gsonHelper.gson));
            Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Retrofit.Builder()\n     \u2026actory.create(json.gson))");
            this.adapterBuilder = retrofitBuilder;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("json");
        throw null;
    }

    /**
     * Each call builds a new OkHttpClient from the shared builder, sets it on the shared Retrofit
     * builder and creates the proxy; it throws if adapterBuilder is null.
     */
    public final <S> S createService(Class<S> serviceClass) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Retrofit.Builder retrofitBuilder = this.adapterBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBuilder");
            throw null;
        }
        OkHttpClient.Builder clientBuilder = this.httpClientBuilder;
        Objects.requireNonNull(clientBuilder);
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build().create(serviceClass);
    }
}
