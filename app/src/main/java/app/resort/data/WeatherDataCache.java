/*
 * Weather cache built on DiskBackedCache, which receives the Gson, the time provider, the context
 * holder and the WeatherData class, while this subclass adds only a fixed cache name and a stored
 * map-package ResortRepository.
 */
package app.resort.data;

import app.cache.AppContextHolder;
import app.cache.DiskBackedCache;
import app.time.TimeProvider;
import com.elvavio.normerex.domain.model.ski.WeatherData;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disk-backed cache of WeatherData, identified by the fixed name returned from getCacheName.
 */
public final class WeatherDataCache extends DiskBackedCache<WeatherData> {
    public final String cacheName;
    public final app.resort.map.ResortRepository resortApiClient;

    public WeatherDataCache(app.resort.map.ResortRepository resortApiClient, Gson gson, TimeProvider timeProvider, AppContextHolder appContextHolder) {
        super(gson, timeProvider, appContextHolder, WeatherData.class);
        Intrinsics.checkNotNullParameter(resortApiClient, "resortApiClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(timeProvider, "currentTimeProvider");
        Intrinsics.checkNotNullParameter(appContextHolder, "cacheDirectoryProvider");
        // WeatherData.class must match the type parameter in DiskBackedCache<WeatherData>; change
        // the two together.
        this.resortApiClient = resortApiClient;
        // This is assigned after super(...) returns, so getCacheName yields this name only once
        // construction has finished.
        this.cacheName = "ski-weather-cache";
    }

    /**
     * Returns the same fixed string on every call for the life of the instance.
     */
    @Override
    public String getCacheName() {
        return this.cacheName;
    }
}
