/*
 * Dependency holder for fetching a resort's ixdatec. It null-checks and stores four collaborators.
 * IxdatecFetch uses resortApi, networkParameters and networkCaller to build and run the request.
 */
package app.obnevo;

import app.network.api.ResortApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API, mapper, auth provider and fetcher. IxdatecFetch reads these directly through
 * the public fields.
 */
public final class ResortIxdatecRepository {
    public final NetworkFetcher networkCaller;
    /**
     * Supplies the Accept-Language value that IxdatecFetch sends with each request.
     */
    public final AuthHeaderProvider networkParameters;
    public final IxdatecMapper ixdatecMapper;

    public final ResortApi resortApi;

    /**
     * Built by RepositoryDefinition. Each argument must be non-null, or Intrinsics throws before
     * any field is assigned.
     */
    public ResortIxdatecRepository(ResortApi resortApi2, IxdatecMapper ixdatecMapper2, AuthHeaderProvider authHeaderProvider, NetworkFetcher networkFetcher) {
        Intrinsics.checkNotNullParameter(resortApi2, "resortApi");
        Intrinsics.checkNotNullParameter(ixdatecMapper2, "ixdatecMapper");
        Intrinsics.checkNotNullParameter(authHeaderProvider, "networkParameters");
        Intrinsics.checkNotNullParameter(networkFetcher, "networkCaller");
        this.resortApi = resortApi2;
        this.ixdatecMapper = ixdatecMapper2;
        this.networkParameters = authHeaderProvider;
        this.networkCaller = networkFetcher;
    }
}
