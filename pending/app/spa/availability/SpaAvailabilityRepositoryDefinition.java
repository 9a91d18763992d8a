/*
 * Factory that builds a SpaAvailabilityRepository from six values, each the result of calling b on
 * the scope with a class token and two nulls. SpaModuleInit registers its INSTANCE with kind
 * Single.
 */
package app.spa.availability;

import app.booking2.TripBookingService;
import app.content.dao.SpaAvailabilityRepository2;
import app.time.TimeProvider;

import g1.y.c.w;

public final class SpaAvailabilityRepositoryDefinition extends g1.y.c.j implements g1.y.b.p<v2.c.c.n.a, v2.c.c.k.a,
        SpaAvailabilityRepository> {

    public static final SpaAvailabilityRepositoryDefinition INSTANCE = new SpaAvailabilityRepositoryDefinition();

    public SpaAvailabilityRepositoryDefinition() {
        super(2);
    }

    @Override
    public SpaAvailabilityRepository invoke(v2.c.c.n.a koinScope, v2.c.c.k.a koinParams) {
        g1.y.c.i_2.e(koinScope, "$receiver");
        g1.y.c.i_2.e(koinParams, "it");
        // The argument order must match the constructor: network, booking service, favourites
        // store, persisted provider, persister, time provider. The persister uses the fully
        // qualified app.content.dao name because this package declares its own
        // SpaAvailabilityRepository.
        return new SpaAvailabilityRepository((SpaAvailabilityNetwork) koinScope.b(w.a(SpaAvailabilityNetwork.class), null,
                null), (TripBookingService) koinScope.b(w.a(TripBookingService.class), null, null),
                (FavoritesStore) koinScope.b(w.a(FavoritesStore.class), null, null), (SpaAvailabilityRepository2) koinScope.b
                (w.a(SpaAvailabilityRepository2.class), null, null), (app.content.dao.SpaAvailabilityRepository) koinScope.b
                (w.a(app.content.dao.SpaAvailabilityRepository.class), null, null),
                (TimeProvider) koinScope.b(w.a(TimeProvider.class), null,
                        null));
    }
}
