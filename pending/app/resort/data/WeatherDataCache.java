package app.resort.data;

import app.cache.AppContextHolder;
import app.cache.DiskBackedCache;
import app.client.core.data.resort.remote.ResortApiClient;
import app.time.TimeProvider;
import com.elvavio.normerex.domain.model.ski.WeatherData;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disk-backed cache of WeatherData, identified by the fixed name returned from getCacheName.
 */
public final class WeatherDataCache extends DiskBackedCache<WeatherData> {
    public final String cacheName;
    public final ResortApiClient resortApiClient;

    public WeatherDataCache(ResortApiClient resortApiClient, Gson gson, TimeProvider timeProvider, AppContextHolder appContextHolder) {
        Intrinsics.e(resortApiClient, "resortApiClient");
        Intrinsics.e(gson, "gson");
        Intrinsics.e(timeProvider, "currentTimeProvider");
        Intrinsics.e(appContextHolder, "cacheDirectoryProvider");
        // WeatherData.class must match the type parameter in DiskBackedCache<WeatherData>; change
        // the two together.
        super(gson, timeProvider, appContextHolder, WeatherData.class);
        this.resortApiClient = resortApiClient;
        this.cacheName = "ski-weather-cache";
    }

    @Override
    public String getCacheName() {
        return this.cacheName;
    }
}
