package app.roomservice.order2;

import app.error.ErrorResponseParser;
import app.net.model.ItemStats;
import app.network.api.RoomServiceApi;
import app.paragraph.mapping.ConfigurationHolder;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import g1.y.c.i_2;
import i.f.d.k;

/**
 * Holds everything needed for room service order calls and exposes the configuration through
 * ConfigurationHolder.
 */
public final class RoomServiceOrderService implements ConfigurationHolder {
    public final RoomServiceApi apiService;
    public final ItemStats configurationProvider;
    public final AuthHeaderProvider networkParameters;
    public final ErrorResponseParser errorHandler;
    public final k gson;
    public final NetworkFetcher networkCaller;

    public RoomServiceOrderService(RoomServiceApi roomServiceApi, ItemStats itemStats, AuthHeaderProvider authHeaderProvider, ErrorResponseParser errorResponseParser, k gson, NetworkFetcher networkFetcher) {
        // Every collaborator is required. A null argument fails here, at construction, and not at
        // the first call.
        i_2.e(roomServiceApi, "api");
        i_2.e(itemStats, "configurationProvider");
        i_2.e(authHeaderProvider, "networkParameters");
        i_2.e(errorResponseParser, "errorHandler");
        i_2.e(gson, "gson");
        i_2.e(networkFetcher, "networkCaller");
        this.apiService = roomServiceApi;
        this.configurationProvider = itemStats;
        this.networkParameters = authHeaderProvider;
        this.errorHandler = errorResponseParser;
        this.gson = gson;
        this.networkCaller = networkFetcher;
    }

    /**
     * Returns the same ItemStats instance given to the constructor.
     */
    @Override // app.paragraph.mapping.ConfigurationHolder
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }
}
