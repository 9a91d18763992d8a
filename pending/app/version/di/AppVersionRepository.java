package app.version.di;

import g1.y.c.Intrinsics;

/**
 * Holds the AppApiClient and is registered after the client it needs.
 */
public final class AppVersionRepository {
    public final AppApiClient appApiClient;

    public AppVersionRepository(AppApiClient appApiClient) {
        Intrinsics.e(appApiClient, "appApiClient");
        this.appApiClient = appApiClient;
    }
}
