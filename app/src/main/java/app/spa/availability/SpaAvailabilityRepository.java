/*
 * Serves spa availability for a trip and activity from local storage first and from the network
 * second. A stored record that is at most fifteen minutes old, measured with the injected
 * TimeProvider, is returned as a Success. An older record is replaced by a fresh fetch, and when
 * nothing is stored the fetch runs directly. Each successful fetch is serialised with Gson and
 * inserted through the DAO before it reaches the subscriber, so a later observe call can find it.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.spa.SpaAvailability;
import com.elvavio.normerex.domain.model.story.FaceUrl;

import app.booking2.TripBookingService;
import app.content.dao.SpaAvailabilityDao;
import app.content.dao.SpaAvailabilityRepository2;
import app.resort.summary.PersistedSpaAvailabilitySerialized;
import app.resort.summary.SpaAvailabilityKeyed;
import app.network.client.Resource;
import app.time.TimeProvider;
import app.trip.sync.NetworkFetcher;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(tripRepository, "tripRepository");
        Intrinsics.checkNotNullParameter(localFavorites, "localFavorites");
        Intrinsics.checkNotNullParameter(persistedSpaAvailabilityProvider, "persistedSpaAvailabilityProvider");
        Intrinsics.checkNotNullParameter(spaAvailabilityPersister, "spaAvailabilityPersister");
        Intrinsics.checkNotNullParameter(currentTimeProvider, "currentTimeProvider");
        this.api = api;
        this.tripRepository = tripRepository;
        this.localFavorites = localFavorites;
        this.persistedSpaAvailabilityProvider = persistedSpaAvailabilityProvider;
        this.spaAvailabilityPersister = spaAvailabilityPersister;
        this.currentTimeProvider = currentTimeProvider;
    }

    /**
     * Nothing is read or fetched until the returned Observable is subscribed. Stored data is read
     * through the provider's DAO and converted back into SpaAvailability before the age check.
     */
    public final Observable<Resource<SpaAvailability>> observeSpaAvailability(final long tripId, final String activityId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        SpaAvailabilityRepository2 provider = this.persistedSpaAvailabilityProvider;
        Objects.requireNonNull(provider);
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Observable persisted = provider.spaAvailabilityDao.findByTripAndActivity(tripId, activityId)
                .map(new app.content.dao.SpaAvailabilityMapper<>(provider)).toObservable();
        Intrinsics.checkNotNullExpressionValue(persisted, "spaAvailabilityDao.getSp\u2026\n        }.toObservable()");
        Observable cachedOrFetched = persisted.flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                SpaAvailability spaAvailability = (SpaAvailability) obj;
                Resource.Success success;
                Observable finalResource;

                Intrinsics.checkNotNullParameter(spaAvailability, "it");
                // refetch when the persisted availability is older than 15 minutes
                if (SpaAvailabilityRepository.this.currentTimeProvider.currentMillis() - spaAvailability.getUpdatedAt() > 900000L) {
                    // A stale record yields only the fetch's emissions; the stored value is not
                    // emitted first.
                    finalResource = SpaAvailabilityRepository.this.fetchSpaAvailability(tripId, activityId);
                } else {
                    success = new Resource.Success<>(spaAvailability);
                    finalResource = new ObservableJust<>(success);
                    Intrinsics.checkNotNullExpressionValue(finalResource, "Observable.just(DState.S\u2026 DState<SpaAvailability>)");
                }
                return finalResource;
            }
        });
        // Created now, which includes reading the headers, but subscribed only when the stored
        // lookup completes without emitting anything.
        Observable<Resource<SpaAvailability>> remote = fetchSpaAvailability(tripId, activityId);
        // switchIfEmpty leaves the remote fetch unused whenever the stored lookup emits, even if
        // that lookup itself led to a refetch.
        ObservableSwitchIfEmpty combined = new ObservableSwitchIfEmpty<>(cachedOrFetched, remote);
        Intrinsics.checkNotNullExpressionValue(combined, "persistedSpaAvailability\u2026Id, activityId)\n        )");
        return combined;
    }

    /**
     * Runs the spa availability request through the shared network fetcher and maps the body with
     * SpaAvailabilityMapper. Each Success that passes through is also written to storage as a side
     * effect, while other resource states pass through without any write.
     */
    public final Observable<Resource<SpaAvailability>> fetchSpaAvailability(long tripId, String activityId) {
        SpaAvailabilityNetwork network = this.api;
        Objects.requireNonNull(network);
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        NetworkFetcher networkCaller = network.networkCaller;
        Observable request = network.api.getSpaAvailability(network.networkParameters.authorizationHeader(),
                network.networkParameters.acceptLanguage(), tripId, activityId);
        Intrinsics.checkNotNullExpressionValue(request, "api.getSpaAvailability(\n\u2026 activityId\n            )");
        Observable fetchResult = networkCaller.fetchMapped("cm.user-services", request, new SpaAvailabilityMapper(tripId, activityId));

        Observable persisting = fetchResult.doOnNext(new Consumer() {
            @Override
            public void accept(Object obj) {
                Resource it = (Resource) obj;
                if (it instanceof Resource.Success) {
                    app.content.dao.SpaAvailabilityRepository spaAvailabilityRepository = SpaAvailabilityRepository.this.spaAvailabilityPersister;
                    // The data is cast to SpaAvailabilityKeyed, so the mapped value must also be
                    // of that type or a ClassCastException is thrown.
                    SpaAvailabilityKeyed spaAvailability = (SpaAvailabilityKeyed) ((Resource.Success) it).getData();
                    if (spaAvailabilityRepository == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(spaAvailability, "spaAvailability");
                    SpaAvailabilityDao spaAvailabilityDao = spaAvailabilityRepository.spaAvailabilityDao;
                    long tripId = spaAvailability.getTripId();
                    String activityId = spaAvailability.getActivityId();
                    // The stored row carries the time of writing, taken from System time, not the
                    // timestamp inside the mapped value.
                    long currentTimeMillis = System.currentTimeMillis();
                    String json = spaAvailabilityRepository.gson.toJson(spaAvailability);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
                    // The insert runs inside doOnNext, on the emitting thread, before the value
                    // reaches downstream. An exception thrown here becomes an error on the stream.
                    spaAvailabilityDao.insert(new PersistedSpaAvailabilitySerialized(tripId, activityId, currentTimeMillis, json));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(persisting, "api.getSpaAvailability(t\u2026r.persist(it())\n        }");
        return persisting;
    }
}
