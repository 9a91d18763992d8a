package app.resort.data;

import app.cache.AppContextHolder;
import app.client.core.data.resort.remote.ResortApiClient;
import app.time.TimeProvider;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for WeatherDataCache, registered as a single instance by ModuleDeclarations.
 */
public final class WeatherCacheDefinition extends Lambda implements Function2 {
    public static final WeatherCacheDefinition INSTANCE = new WeatherCacheDefinition();

    public WeatherCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        // Argument order must match WeatherDataCache's constructor: client, Gson, time provider,
        // context holder.
        return new WeatherDataCache((ResortApiClient) scope.b(Reflection.a(ResortApiClient.class), null, null), (Gson) scope.b(Reflection.a(Gson.class), null, null), (TimeProvider) scope.b(Reflection.a(TimeProvider.class), null, null), (AppContextHolder) scope.b(Reflection.a(AppContextHolder.class), null, null));
    }
}
