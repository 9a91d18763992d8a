/*
 * Holds the AppApiClient supplied by its Koin definition and has no other members.
 */
package app.version.di;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionRepository {
    public final AppApiClient appApiClient;

    public AppVersionRepository(AppApiClient appApiClient) {
        Intrinsics.checkNotNullParameter(appApiClient, "appApiClient");
        this.appApiClient = appApiClient;
    }
}
