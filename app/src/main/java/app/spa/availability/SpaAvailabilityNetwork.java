/*
 * Groups the photo API, the provider of the authorization and language headers, and the network
 * fetcher. The fields are public, and SpaAvailabilityRepository reads them directly to build its
 * spa availability request. As a result, face photo lookups and spa availability fetches use the
 * same header source and the same fetcher.
 */
package app.spa.availability;

import app.network.api.TripPhotoApi;
import app.network.client.Resource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpaAvailabilityNetwork {

    public final TripPhotoApi api;
    public final AuthHeaderProvider networkParameters;
    public final NetworkFetcher networkCaller;

    public SpaAvailabilityNetwork(TripPhotoApi tripPhotoApi, AuthHeaderProvider authHeaderProvider, NetworkFetcher networkFetcher) {
        Intrinsics.checkNotNullParameter(tripPhotoApi, "api");
        Intrinsics.checkNotNullParameter(authHeaderProvider, "networkParameters");
        Intrinsics.checkNotNullParameter(networkFetcher, "networkCaller");
        this.api = tripPhotoApi;
        this.networkParameters = authHeaderProvider;
        this.networkCaller = networkFetcher;
    }

    /**
     * The face photos of the trip's travellers, through the network caller with the auth header
     * and locale.
     */
    public final Observable<Resource<List<FaceModelPhoto>>> getFaceModels(long tripId) {
        // The headers are read once, when this method builds the request, not at subscription.
        // Each element of the returned list is converted by FaceModelPhotoMapper.
        return this.networkCaller.fetchListMapped("cm.user-services", this.api.getPhotos(this.networkParameters.authorizationHeader(),
                this.networkParameters.acceptLanguage(), tripId), new FaceModelPhotoMapper(this));
    }
}
