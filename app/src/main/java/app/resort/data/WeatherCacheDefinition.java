/*
 * Koin factory that builds the weather disk cache from four scope lookups (the map package's
 * ResortRepository, Gson, TimeProvider and AppContextHolder), where Gson resolves to the
 * definition registered for Gson.class, which ModuleDeclarations supplies with GsonDefinition's
 * default-settings instance.
 */
package app.resort.data;

import app.cache.AppContextHolder;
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // No lookup is qualified, so each of the four types needs an unqualified definition
        // reachable from this scope, or construction fails on first request.
        Intrinsics.checkNotNullParameter(params, "it");
        // Argument order must match WeatherDataCache's constructor: client, Gson, time provider,
        // context holder.
        return new WeatherDataCache((app.resort.map.ResortRepository) scope.get(Reflection.getOrCreateKotlinClass(app.resort.map.ResortRepository.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (AppContextHolder) scope.get(Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, null));
    }
}
