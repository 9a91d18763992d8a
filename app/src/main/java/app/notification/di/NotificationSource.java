/*
 * Bundles what is needed to reach the notification API: the API, an ItemStats configuration, an
 * auth header provider, Gson and a network fetcher. All five are checked for null when the source
 * is built and kept in public final fields that are never reassigned. It serves as a
 * ConfigurationHolder by handing back the ItemStats it was given.
 */
package app.notification.di;

import kotlin.jvm.internal.Intrinsics;

import app.network.api.NotificationApi;
import app.net.model.ItemStats;
import app.paragraph.mapping.ConfigurationHolder;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import com.google.gson.Gson;

public final class NotificationSource implements ConfigurationHolder {
    public final NotificationApi api;
    public final ItemStats configurationProvider;
    public final AuthHeaderProvider networkParameters;
    public final Gson gson;
    public final NetworkFetcher networkCaller;
    public NotificationSource(NotificationApi api,
                       ItemStats configurationProvider,
                       AuthHeaderProvider networkParameters,
                       Gson gson,
                       NetworkFetcher networkCaller) {
        // Each check throws, naming the parameter, before any assignment, so no field is set if
        // any argument is null.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkCaller, "networkCaller");
        this.api = api;
        this.configurationProvider = configurationProvider;
        this.networkParameters = networkParameters;
        this.gson = gson;
        this.networkCaller = networkCaller;
    }

    @Override
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }
}
