package app.spa.availability;

import com.elvavio.normerex.domain.model.spa.SpaAvailability;
import com.elvavio.normerex.domain.model.story.FaceUrl;

import app.booking2.TripBookingService;
import app.content.dao.PersistedSpaAvailabilityDeserializer;
import app.content.dao.SpaAvailabilityDao;
import app.content.dao.SpaAvailabilityRepository2;
import app.resort.summary.PersistedSpaAvailabilitySerialized;
import app.resort.summary.SpaAvailabilityKeyed;
import app.network.DState;
import app.time.TimeProvider;
import app.trip.sync.NetworkFetcher;

import java.util.Objects;

import q2.b.w.e.e.b0;
import q2.b.w.e.e.o0;

/**
 * Serves spa availability from the persisted store and the network, and persists each successful
 * fetch. It also holds the local favourites store.
 */
public final class SpaAvailabilityRepository {

    public final SpaAvailabilityNetwork api;
    public final TripBookingService tripRepository;
    public final FavoritesStore localFavorites;
    public final SpaAvailabilityRepository2 persistedSpaAvailabilityProvider;
    public final app.content.dao.SpaAvailabilityRepository spaAvailabilityPersister;
    public FaceUrl faceUrl;
    public String lastActivityId;
    public final TimeProvider currentTimeProvider;

    public SpaAvailabilityRepository(SpaAvailabilityNetwork api,
                                     TripBookingService tripRepository,
                                     FavoritesStore localFavorites,
                                     SpaAvailabilityRepository2 persistedSpaAvailabilityProvider,
                                     app.content.dao.SpaAvailabilityRepository spaAvailabilityPersister,
                                     TimeProvider currentTimeProvider) {
        g1.y.c.i_2.e(api, "api");
        g1.y.c.i_2.e(tripRepository, "tripRepository");
        g1.y.c.i_2.e(localFavorites, "localFavorites");
        g1.y.c.i_2.e(persistedSpaAvailabilityProvider, "persistedSpaAvailabilityProvider");
        g1.y.c.i_2.e(spaAvailabilityPersister, "spaAvailabilityPersister");
        g1.y.c.i_2.e(currentTimeProvider, "currentTimeProvider");
        this.api = api;
        this.tripRepository = tripRepository;
        this.localFavorites = localFavorites;
        this.persistedSpaAvailabilityProvider = persistedSpaAvailabilityProvider;
        this.spaAvailabilityPersister = spaAvailabilityPersister;
        this.currentTimeProvider = currentTimeProvider;
    }

    /**
     * Combines the persisted value, or a refetch when that value is stale, with an unconditional
     * network fetch.
     */
    public final q2.b.h<DState<SpaAvailability>> observeSpaAvailability(final long tripId, final String activityId) {
        g1.y.c.i_2.e(activityId, "activityId");
        SpaAvailabilityRepository2 provider = this.persistedSpaAvailabilityProvider;
        Objects.requireNonNull(provider);
        g1.y.c.i_2.e(activityId, "activityId");
        // Reads the persisted row for this trip and activity and deserialises it into
        // SpaAvailability.
        q2.b.h persisted = provider.spaAvailabilityDao.getSpaAvailability(tripId, activityId)
                .b(new PersistedSpaAvailabilityDeserializer<>(provider)).e();
        g1.y.c.i_2.d(persisted, "spaAvailabilityDao.getSp\u2026\n        }.toObservable()");
        q2.b.h cachedOrFetched = persisted.p(new q2.b.v.h() {
            @Override
            public Object a(Object obj) {
                SpaAvailability spaAvailability = (SpaAvailability) obj;
                DState.Success success;
                q2.b.h finalResource;

                g1.y.c.i_2.e(spaAvailability, "it");
                // refetch when the persisted availability is older than 15 minutes
                if (SpaAvailabilityRepository.this.currentTimeProvider.currentMillis() - spaAvailability.getUpdatedAt() > 900000L) {
                    finalResource = SpaAvailabilityRepository.this.fetchSpaAvailability(tripId, activityId);
                } else {
                    success = new DState.Success<>(spaAvailability);
                    finalResource = new b0<>(success);
                    g1.y.c.i_2.d(finalResource, "Observable.just(DState.S\u2026 DState<SpaAvailability>)");
                }
                return finalResource;
            }
        });
        // Built regardless of the cache branch above, which may build its own fetch for the same
        // trip and activity.
        q2.b.h<DState<SpaAvailability>> remote = fetchSpaAvailability(tripId, activityId);
        o0 combined = new o0<>(cachedOrFetched, remote);
        g1.y.c.i_2.d(combined, "persistedSpaAvailability\u2026Id, activityId)\n        )");
        return combined;
    }

    /**
     * Fetches availability through the network caller with the auth header and locale. Each
     * Success is stored before it is passed on.
     */
    public final q2.b.h<DState<SpaAvailability>> fetchSpaAvailability(long tripId, String activityId) {
        SpaAvailabilityNetwork network = this.api;
        Objects.requireNonNull(network);
        g1.y.c.i_2.e(activityId, "activityId");
        NetworkFetcher networkCaller = network.networkCaller;
        q2.b.h request = network.api.getSpaAvailability(network.networkParameters.getAuthorization(),
                network.networkParameters.getLocale(), tripId, activityId);
        g1.y.c.i_2.d(request, "api.getSpaAvailability(\n\u2026 activityId\n            )");
        q2.b.h fetchResult = networkCaller.fetch("cm.user-services", request, new SpaAvailabilityMapper(tripId, activityId));

        // The store runs as a side effect on each emitted state. Errors and other states pass
        // through without being stored.
        q2.b.h persisting = fetchResult.l(new q2.b.v.e() {
            @Override
            public void accept(Object obj) {
                DState it = (DState) obj;
                if (it instanceof DState.Success) {
                    app.content.dao.SpaAvailabilityRepository spaAvailabilityRepository = SpaAvailabilityRepository.this.spaAvailabilityPersister;
                    // The Success value is cast to SpaAvailabilityKeyed to read its trip and
                    // activity ids.
                    SpaAvailabilityKeyed spaAvailability = (SpaAvailabilityKeyed) ((DState.Success) it).value;
                    if (spaAvailabilityRepository == null) {
                        throw null;
                    }
                    g1.y.c.i_2.e(spaAvailability, "spaAvailability");
                    SpaAvailabilityDao spaAvailabilityDao = spaAvailabilityRepository.spaAvailabilityDao;
                    long tripId = spaAvailability.getTripId();
                    String activityId = spaAvailability.getActivityId();
                    // The stored timestamp is wall-clock time at write, not the mapped value's own
                    // timestamp or the TimeProvider value.
                    long currentTimeMillis = System.currentTimeMillis();
                    String json = spaAvailabilityRepository.gson.j(spaAvailability);
                    g1.y.c.i_2.d(json, "gson.toJson(this)");
                    // Each insert writes the whole availability as JSON, keyed by trip and
                    // activity id.
                    spaAvailabilityDao.insert(new PersistedSpaAvailabilitySerialized(tripId, activityId, currentTimeMillis, json));
                }
            }
        }, q2.b.w.b.a.d, q2.b.w.b.a.c, q2.b.w.b.a.c);
        g1.y.c.i_2.d(persisting, "api.getSpaAvailability(t\u2026r.persist(it())\n        }");
        return persisting;
    }
}
