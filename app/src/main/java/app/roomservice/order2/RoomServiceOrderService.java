/*
 * Holds the collaborators that room-service order calls need: the API interface, an item-stats
 * configuration provider, an auth-header provider, an error-response parser, a Gson instance and a
 * network fetcher. Each is set once in the constructor and exposed as a public final field.
 * getConfigurationProvider satisfies ConfigurationHolder by returning the stored ItemStats.
 */
package app.roomservice.order2;

import app.error.ErrorResponseParser;
import app.net.model.ItemStats;
import app.network.api.RoomServiceApi;
import app.paragraph.mapping.ConfigurationHolder;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class RoomServiceOrderService implements ConfigurationHolder {
    public final RoomServiceApi apiService;
    public final ItemStats configurationProvider;
    public final AuthHeaderProvider networkParameters;
    public final ErrorResponseParser errorHandler;
    public final Gson gson;
    public final NetworkFetcher networkCaller;

    public RoomServiceOrderService(RoomServiceApi roomServiceApi, ItemStats itemStats, AuthHeaderProvider authHeaderProvider, ErrorResponseParser errorResponseParser, Gson gson, NetworkFetcher networkFetcher) {
        // Every argument is checked before any field is assigned, so a null argument throws at
        // construction and no partly filled service is ever created. The quoted names are what
        // appears in the exception message.
        Intrinsics.checkNotNullParameter(roomServiceApi, "api");
        Intrinsics.checkNotNullParameter(itemStats, "configurationProvider");
        Intrinsics.checkNotNullParameter(authHeaderProvider, "networkParameters");
        Intrinsics.checkNotNullParameter(errorResponseParser, "errorHandler");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkFetcher, "networkCaller");
        this.apiService = roomServiceApi;
        this.configurationProvider = itemStats;
        this.networkParameters = authHeaderProvider;
        this.errorHandler = errorResponseParser;
        this.gson = gson;
        this.networkCaller = networkFetcher;
    }

    /**
     * Callers that only see ConfigurationHolder reach the same ItemStats object as the public
     * field.
     */
    @Override // app.paragraph.mapping.ConfigurationHolder
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }
}
