package app.version.di;

import app.network.api.VersionApi;
import g1.y.c.Intrinsics;

/**
 * Holds the VersionApi. AppApiClientDefinition creates it as a single.
 */
public final class AppApiClient {
    public final VersionApi appApi;

    public AppApiClient(VersionApi appApi) {
        Intrinsics.e(appApi, "appApi");
        this.appApi = appApi;
    }
}
