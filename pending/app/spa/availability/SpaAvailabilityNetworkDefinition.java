/*
 * Factory that builds a SpaAvailabilityNetwork, and SpaModuleInit registers its INSTANCE with kind
 * Single. Each constructor argument is the result of calling b on the scope with a class token
 * from w.a and two nulls. That result is cast to TripPhotoApi, AuthHeaderProvider or
 * NetworkFetcher, so any other returned type fails with ClassCastException.
 */
package app.spa.availability;

import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.TripPhotoApi;

import g1.y.c.w;

public final class SpaAvailabilityNetworkDefinition extends g1.y.c.j implements g1.y.b.p<v2.c.c.n.a, v2.c.c.k.a,
        SpaAvailabilityNetwork> {

    public static final SpaAvailabilityNetworkDefinition INSTANCE = new SpaAvailabilityNetworkDefinition();

    public SpaAvailabilityNetworkDefinition() {
        super(2);
    }

    @Override
    public SpaAvailabilityNetwork invoke(v2.c.c.n.a koinScope, v2.c.c.k.a koinParams) {
        g1.y.c.i_2.e(koinScope, "$receiver");
        g1.y.c.i_2.e(koinParams, "it");
        return new SpaAvailabilityNetwork((TripPhotoApi) koinScope.b(w.a(TripPhotoApi.class), null, null),
                (AuthHeaderProvider) koinScope.b(w.a(AuthHeaderProvider.class), null, null), (NetworkFetcher) koinScope.b
                (w.a(NetworkFetcher.class), null, null));
    }
}
