/*
 * Serves trips and the user profile by combining the local database with the network API, with
 * every result wrapped in a Resource state. getTrip reads one trip from the database and calls the
 * API only when that read is not a success. getSortedTrips fetches a page of trips behind a
 * deferred connectivity gate, saves each trip, then groups the trips as past, current and upcoming
 * relative to today. getUserProfile emits the stored profile and decides how to contact the
 * network from the time of the last successful profile fetch, which the refresh consumers record
 * in lastSyncMillis.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.SortedTrips;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.TripList;
import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.domain.model.user.UserProfileKt;

import app.content.dao.TripMapper;
import app.content.dao.TripRepository;
import app.content.dao.TripSaver;
import app.content.dao.UserProfileDao;
import app.network.client.Resource;
import app.state.rx.SubscriptionsProvider;
import app.time.DayProvider;
import app.time.TimeProvider;
import app.trip.sync.DeferredNetworkCall;
import app.trip.sync.NetworkFetcher;
import app.trip.sync.NetworkGate;
import app.util.AppUtilsKt;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class UserRepository implements SubscriptionsProvider {
    /**
     * Milliseconds of the last successful profile fetch; it starts at 0, so the first call takes
     * the refresh branch whenever currentMillis exceeds 300000.
     */
    public long lastSyncMillis;
    public final TimeProvider currentTimeProvider;
    public final DayProvider dateProvider;
    public final TripSaver tripPersister;
    public final TripRepository tripProvider;
    public final UserProfileDao userProfileDao;
    /**
     * The API client type has the same simple name as the imported DAO-side TripRepository, so it
     * must be fully qualified.
     */
    public final app.trip.dates.TripRepository userApiClient;
    /**
     * Container handed out through SubscriptionsProvider.getSubscriptions.
     */
    public final CompositeDisposable subscriptions;

    public UserRepository(app.trip.dates.TripRepository userApiClient, UserProfileDao userProfileDao, DayProvider dateProvider, TimeProvider currentTimeProvider, TripRepository tripProvider, TripSaver tripPersister) {
        Intrinsics.checkNotNullParameter(userApiClient, "userApiClient");
        Intrinsics.checkNotNullParameter(userProfileDao, "userProfileDao");
        Intrinsics.checkNotNullParameter(dateProvider, "dateProvider");
        Intrinsics.checkNotNullParameter(currentTimeProvider, "currentTimeProvider");
        Intrinsics.checkNotNullParameter(tripProvider, "tripProvider");
        Intrinsics.checkNotNullParameter(tripPersister, "tripPersister");
        this.userApiClient = userApiClient;
        this.userProfileDao = userProfileDao;
        this.dateProvider = dateProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.tripProvider = tripProvider;
        this.tripPersister = tripPersister;
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * The database read goes through TripMapper and then TripDateMapper before flatMap decides
     * whether the network is needed.
     */
    public final Observable<Resource<Trip>> getTrip(final long tripId) {
        TripRepository tripProvider2 = this.tripProvider;
        Maybe tripFromDao = tripProvider2.tripDao.observeById(tripId).map(new TripMapper(tripProvider2));
        Intrinsics.checkNotNullExpressionValue(tripFromDao, "tripDao.getTrip(tripId).\u2026ip::class.java)\n        }");
        Observable tripFromDb = tripFromDao.map(new TripDateMapper(this)).toObservable();
        Intrinsics.checkNotNullExpressionValue(tripFromDb, "tripProvider.getTrip(tri\u2026\n        }.toObservable()");
        // Fetch the trip from the network only when it is not in the database
        Observable<Resource<Trip>> result = tripFromDb.flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(resource, "it");
                Observable tripObservable;
                // A successful database read is re-emitted as it is.
                if (resource instanceof Resource.Success) {
                    tripObservable = new ObservableJust<>(resource);
                    Intrinsics.checkNotNullExpressionValue(tripObservable, "Observable.just(it)");
                } else {
                    UserRepository repository = UserRepository.this;
                    app.trip.dates.TripRepository client = repository.userApiClient;
                    NetworkFetcher fetcher = client.networkCaller;
                    org.koin.core.module.Module module = TripModule.tripModule;
                    // The request sends the authorization and accept-language headers from
                    // networkParameters together with the trip id.
                    Observable networkCall = client.api.getTrip(client.networkParameters.authorizationHeader(), client.networkParameters.acceptLanguage(), tripId);
                    Intrinsics.checkNotNullExpressionValue(networkCall, "api.usersTripGet(\n      \u2026     tripId\n            )");
                    // fetchMapped runs the call under the cm.user tag and maps the response with
                    // TripByIdMapper; the result then passes through AppUtilsKt.mapState with
                    // TripDateMarker.
                    tripObservable = AppUtilsKt.mapState(fetcher.fetchMapped("cm.user", networkCall, new TripByIdMapper(client, tripId)), new TripDateMarker(repository));
                }
                return tripObservable;
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "fetchTripFromDB(tripId).\u2026Network(tripId)\n        }");
        return result;
    }

    /**
     * previousTripList goes to TripPageMapper with the response for the requested page, and page
     * is sent unchanged to the API.
     */
    public final Observable<Resource<SortedTrips>> getSortedTrips(TripList previousTripList, int page) {
        Intrinsics.checkNotNullParameter(previousTripList, "previousTripList");
        app.trip.dates.TripRepository client = this.userApiClient;
        Objects.requireNonNull(client);
        Intrinsics.checkNotNullParameter(previousTripList, "previousTripList");
        NetworkFetcher fetcher = client.networkCaller;
        org.koin.core.module.Module module = TripModule.tripModule;
        Observable networkCall = client.api.getTrips(client.networkParameters.authorizationHeader(), client.networkParameters.acceptLanguage(), page);
        Intrinsics.checkNotNullExpressionValue(networkCall, "api.usersTripsGet(\n     \u2026tedPage\n                )");
        TripPageMapper resultMapper = new TripPageMapper(client, previousTripList);
        Objects.requireNonNull(fetcher);
        Intrinsics.checkNotNullParameter("cm.user", "tag");
        Intrinsics.checkNotNullParameter(networkCall, "networkCall");
        Intrinsics.checkNotNullParameter(resultMapper, "mapperOnRetrofitResult");
        // ObservableDefer runs DeferredNetworkCall only when subscribed, so connectivity is judged
        // at each subscription rather than when this method runs; each value it yields is
        // flat-mapped through NetworkGate with the fetcher, tag, call and mapper.
        DeferredNetworkCall networkGate = new DeferredNetworkCall<>(fetcher);
        Observable isNetworkAvailable = new ObservableDefer<>(networkGate);
        Intrinsics.checkNotNullExpressionValue(isNetworkAvailable, "Observable.defer {\n     \u2026)\n            )\n        }");
        Observable tripsCall = isNetworkAvailable.flatMap(new NetworkGate<>(fetcher, "cm.user", networkCall, resultMapper));
        Intrinsics.checkNotNullExpressionValue(tripsCall, "isNetworkAvailable.flatM\u2026)\n            }\n        }");
        // Saves every trip, then splits them by their position relative to today
        final class TripSorter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TripList tripList = (TripList) o;
                Intrinsics.checkNotNullParameter(tripList, "tripList");
                // Each trip of every emitted list is saved before grouping, so a page that is
                // fetched reaches the database even if nothing reads the groups.
                for (Trip trip : tripList.getTrips()) {
                    UserRepository.this.tripPersister.saveTrip(trip);
                }
                // today is read once per list, so all three groups are judged against the same
                // date.
                org.threeten.bp.LocalDate today = UserRepository.this.dateProvider.today();
                Intrinsics.checkNotNullParameter(tripList, "tripList");
                Intrinsics.checkNotNullParameter(today, "today");
                Iterable<Trip> trips = tripList.getTrips();
                ArrayList<Trip> pastTrips = new ArrayList<>();
                // A trip is past when today is after its last day, current when its range contains
                // today, and upcoming when today is before its first day; for example, with today
                // as day 10, a trip over days 1-5 is past, one over days 8-12 is current, and one
                // over days 20-22 is upcoming.
                for (Trip trip : trips) {
                    if (today.isAfter(trip.getDates().getLastDay())) {
                        pastTrips.add(trip);
                    }
                }
                ArrayList<Trip> currentTrips = new ArrayList<>();
                for (Trip trip : trips) {
                    if (trip.getDates().contains(today)) {
                        currentTrips.add(trip);
                    }
                }
                ArrayList<Trip> upcomingTrips = new ArrayList<>();
                for (Trip trip : trips) {
                    if (today.isBefore(trip.getDates().getFirstDay())) {
                        upcomingTrips.add(trip);
                    }
                }
                // The ungrouped TripList is kept next to the three groups.
                return new SortedTrips(pastTrips, currentTrips, upcomingTrips, tripList);
            }

            /**
             * Arity 1, as required by the Kotlin Lambda base class for a one-argument function.
             */
            TripSorter() {
                super(1);
            }
        }
        // TripSorter is applied through AppUtilsKt.mapState to the gated network stream.
        return AppUtilsKt.mapState(tripsCall, new TripSorter());
    }

    /**
     * The window is 300000 ms; for example, after a sync at 1,000,000 ms, the refresh branch is
     * taken only once currentMillis exceeds 1,300,000.
     */
    public final Observable<Resource<UserProfile>> getUserProfile() {
        Observable<Resource<UserProfile>> result;
        String str;
        Maybe profileFromDb = this.userProfileDao.observeUserProfile();
        // Refresh from the network at most every five minutes
        if (this.currentTimeProvider.currentMillis() > this.lastSyncMillis + 300000) {
            // Refresh branch: concat emits the stored profile, if there is one, and subscribes to
            // the network only after the database Maybe completes.
            Observable cachedProfile = profileFromDb.map(SuccessWrapper.INSTANCE).toObservable();
            // ProfileCacheUpdater saves and timestamps a successful fetch. EmptyProfileFallback
            // replaces any other state with the stored or empty profile, so subscribers can
            // receive the stored profile twice.
            Observable remoteProfile = this.userApiClient.fetchUserProfile().doOnNext(new ProfileCacheUpdater(this)).flatMap(new EmptyProfileFallback(profileFromDb));
            Intrinsics.checkNotNullExpressionValue(remoteProfile, "userApiClient.fetchUserP\u2026bservable()\n            }");
            result = Observable.concat(cachedProfile, remoteProfile);
            str = "Observable.concat(\n     \u2026fileFromDb)\n            )";
        } else {
            // Recent-sync branch: the stored profile alone is used when present, and the network
            // is contacted only if the database Maybe is empty.
            Maybe profileSuccessFromDb = profileFromDb.map(ProfileSuccessMapper.INSTANCE);
            // This inline consumer does the same save and timestamp as ProfileCacheUpdater.
            Observable remoteProfile = this.userApiClient.fetchUserProfile().doOnNext(new Consumer() {
                @Override
                public void accept(Object o) {
                    Resource resource = (Resource) o;
                    if (resource instanceof Resource.Success) {
                        UserRepository repository = UserRepository.this;
                        UserProfile profile = (UserProfile) ((Resource.Success) resource).getData();
                        repository.lastSyncMillis = repository.currentTimeProvider.currentMillis();
                        repository.userProfileDao.saveUserProfile(profile);
                    }
                }
            }).map(EnsureSuccess.INSTANCE);
            Resource.Success emptyProfile = new Resource.Success<>(UserProfileKt.getEMPTY_USER_PROFILE());
            // Only the network item at index 0 is used, or emptyProfile if the stream completes
            // with no item; EnsureSuccess has already turned any non-success state into the empty
            // profile.
            result = profileSuccessFromDb.switchIfEmpty(new ObservableElementAtSingle<>(remoteProfile, 0L, emptyProfile)).toObservable();
            str = "profileFromDb.map {\n    \u2026         ).toObservable()";
        }
        Intrinsics.checkNotNullExpressionValue(result, str);
        return result;
    }

    @Override
    public CompositeDisposable getSubscriptions() {
        return subscriptions;
    }
}
