/*
 * Repository for the user's CMS data: it registers the device's notification token, loads the user
 * profile and converts CMS trips into domain trips. Requests go through UserApi with the header
 * from the AuthHeaderProvider. The shared AppUtilsKt and NetworkFetcher helpers wrap the results
 * in Resource values under the cm.user tag. Trip conversion reads the locale from preferences and
 * blocks on the resort repository for each trip's resort, and it returns null when that resort is
 * not available as a success. The page and by-id mappers in this package call toTrip, and
 * TokenRefreshMapper reaches the error parser through the repository field of BookingStatusOwner.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.DayInterval;
import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.TripRoom;
import com.elvavio.normerex.domain.model.user.UserProfile;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.cms.model.CmsTrip;
import app.cms.model.CmsTripRoom;
import app.cms.request.CmsNotificationsPostParam;
import app.error.ErrorResponseParser;
import app.network.api.UserApi;
import app.network.client.Resource;
import app.resort.data.ResortRepository;
import app.session.UserDataSource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class TripRepository {
    public final UserApi api;
    public final ResortRepository resorts;
    public final ErrorResponseParser errorHandler;
    public final AuthHeaderProvider networkParameters;
    public final AppPreferences preferences;
    public final UserDataSource login;
    public final NetworkFetcher networkCaller;
    public final AnalyticsTracker navigator;

    /**
     * Every dependency is required. A null argument fails at once with its parameter name instead
     * of later inside a request.
     */
    public TripRepository(UserApi api, ResortRepository resorts, ErrorResponseParser errorHandler, AuthHeaderProvider networkParameters, AppPreferences preferences, UserDataSource login, NetworkFetcher networkCaller, AnalyticsTracker navigator) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(resorts, "resorts");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(networkCaller, "networkCaller");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.api = api;
        this.resorts = resorts;
        this.errorHandler = errorHandler;
        this.networkParameters = networkParameters;
        this.preferences = preferences;
        this.login = login;
        this.networkCaller = networkCaller;
        this.navigator = navigator;
    }

    /** Posts the notification token for this device. */
    static final class BookingStatusOwner extends Lambda<Object> implements Function0<Object> {
        /**
         * Package-visible so that TokenRefreshMapper can reach this repository's error parser.
         */
        final TripRepository repository;
        private final String token;
        /**
         * When true, the request sends a refresh value of 0 and refreshToken skips the
         * session-refresh wrapper.
         */
        private final boolean noRefresh;

        BookingStatusOwner(TripRepository repository, String token, boolean noRefresh) {
            super(0);
            this.repository = repository;
            this.token = token;
            this.noRefresh = noRefresh;
        }

        @Override
        public Object invoke() {
            // Inverted into an int for the request body: noRefresh false sends 1, true sends 0.
            int refresh = !this.noRefresh ? 1 : 0;
            TripRepository tripRepository = this.repository;
            // Each call builds a new request Observable with the current authorization header and
            // the platform name android. The mapped stream goes through TokenRefreshMapper for
            // Retrofit result handling.
            return tripRepository.api.createNotification(tripRepository.networkParameters.authorizationHeader(), new CmsNotificationsPostParam(this.token, "android", refresh)).map(new TokenRefreshMapper<>(this));
        }
    }


    /**
     * Registers the token and reports the outcome as a Resource of NoValue. Both branches
     * subscribe on the io scheduler, so the caller's thread does not build or run the request.
     */
    public final io.reactivex.Observable<Resource<NoValue>> refreshToken(String token, boolean noRefresh) {
        Intrinsics.checkNotNullParameter(token, "token");
        io.reactivex.Observable m;

        BookingStatusOwner operation = new BookingStatusOwner(this, token, noRefresh);

        if (!noRefresh) {
            // Wrapped so that an expired session token gets refreshed first
            m = AppUtilsKt.mapState(AppUtilsKt.handleRefreshToken((Function0) operation, this.login, this.preferences, this.navigator), NoValueMapper.instanceZero)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(m, "operation.handleRefreshT\u2026scribeOn(Schedulers.io())");
        } else {
            // Here the operation is invoked at once to build the request Observable. The other
            // branch instead hands the operation itself to handleRefreshToken as a Function0.
            Object result = operation.invoke();
            Intrinsics.checkNotNullExpressionValue(result, "operation()");
            // NoValueMapper.instanceOne, like instanceZero above, maps any success body to
            // NoValue.INSTANCE.
            m = AppUtilsKt.mapState((io.reactivex.Observable) result, NoValueMapper.instanceOne).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(m, "operation()\n            \u2026scribeOn(Schedulers.io())");
        }
        return m;
    }

    /**
     * Requests the profile with the current authorization header. fetchMapped then receives the
     * cm.user tag, and UserProfileMapper converts the body into a domain UserProfile.
     */
    public final io.reactivex.Observable<Resource<UserProfile>> fetchUserProfile() {
        NetworkFetcher networkFetcher = this.networkCaller;
        org.koin.core.module.Module tripModule = TripModule.tripModule;
        io.reactivex.Observable profileRequest = this.api.getProfile(this.networkParameters.authorizationHeader());
        Intrinsics.checkNotNullExpressionValue(profileRequest, "api.usersProfileGet(\n   \u2026ationHeader\n            )");
        return networkFetcher.fetchMapped("cm.user", profileRequest, UserProfileMapper.instance);
    }

    /**
     * Value type for the three numbers of a Content-Range header such as 0-9/25. TripPageMapper
     * derives the next page and whether more remain from it.
     */
    public static final class PageRange {
        public final int end;
        public final int start;
        public final int total;

        public PageRange(int start, int end, int total) {
            this.start = start;
            this.end = end;
            this.total = total;
        }

        /**
         * Equal to itself, or to another PageRange with the same start, end and total.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PageRange) {
                    PageRange pageRange = (PageRange) other;
                    if (this.start == pageRange.start) {
                        if (this.end == pageRange.end) {
                            if (this.total == pageRange.total) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the fields with factor 31 in the order start, end, total, consistent with
         * equals. For 0, 9, 25 it gives (0*31+9)*31+25 = 304.
         */
        @Override
        public int hashCode() {
            return (((this.start * 31) + this.end) * 31) + this.total;
        }

        @Override
        public String toString() {
            // For the range 0-9/25 this prints PageRangeData(start=0, end=9, total=25).
            StringBuilder sb = new StringBuilder("PageRangeData(start=");
            sb.append(this.start);
            sb.append(", end=");
            sb.append(this.end);
            sb.append(", total=");
            return sb.append(this.total).append(")").toString();
        }
    }

    /**
     * Converts a CMS trip into a domain Trip, or returns null when the trip's resort does not load
     * as a success. Dates are parsed as ISO local dates, so a malformed fromDate or toDate throws
     * instead of returning null. The calling thread blocks until the resort stream emits, fails or
     * completes.
     */
    public static final Trip toTrip(TripRepository tripRepository, CmsTrip cmsTrip) {
        // A null repository throws NullPointerException here, before any parsing.
        Objects.requireNonNull(tripRepository);
        org.threeten.bp.LocalDate fromDate = org.threeten.bp.LocalDate.parse(cmsTrip.getFromDate());
        Intrinsics.checkNotNullExpressionValue(fromDate, "LocalDate.parse(this.fromDate)");
        org.threeten.bp.LocalDate toDate = org.threeten.bp.LocalDate.parse(cmsTrip.getToDate());
        Intrinsics.checkNotNullExpressionValue(toDate, "LocalDate.parse(this.toDate)");
        Locale locale = tripRepository.preferences.getLocale();
        // The interval carries the locale stored in preferences, read once for each conversion.
        DayInterval dayInterval = new DayInterval(fromDate, toDate, locale);
        ResortRepository resortRepository = tripRepository.resorts;
        String resortCode = cmsTrip.getResortCode();
        Objects.requireNonNull(resortRepository);
        // A null resort code fails here under the name resortId.
        Intrinsics.checkNotNullParameter(resortCode, "resortId");
        io.reactivex.Observable resortFlow = resortRepository.resort(resortCode);
        // Blocks until the first emission of the resort detail
        io.reactivex.internal.observers.BlockingFirstObserver firstObserver = new io.reactivex.internal.observers.BlockingFirstObserver();
        resortFlow.subscribe(firstObserver);
        // A zero count means the stream already emitted, failed or completed during subscribe, so
        // no wait is needed.
        if (firstObserver.getCount() != 0L) {
            try {
                firstObserver.await();
            } catch (InterruptedException interrupted) {
                // On interruption the subscription is disposed before the wrapped exception is
                // rethrown, so the resort stream does not keep running for this call.
                firstObserver.dispose();
                throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(interrupted);
            }
        }
        // A stream error is rethrown before the value is read. A stream that ends with no item
        // throws NoSuchElementException.
        // blockingGet rethrows the stream error itself (the observer keeps it out of reach).
        Object blockingFirst = firstObserver.blockingGet();
        if (blockingFirst == null) {
            throw new NoSuchElementException();
        }
        Intrinsics.checkNotNullExpressionValue(blockingFirst, "fetchSyleNor(resortId).blockingFirst()");
        Resource resource = (Resource) blockingFirst;
        SyleNor syleNor = null;
        // Any Resource other than Success counts as no resort, as does a Success holding null
        // data. Both make the method return null.
        if (!(resource instanceof Resource.Success)) {
            resource = null;
        }
        Resource.Success success = (Resource.Success) resource;
        if (success != null) {
            syleNor = (SyleNor) success.getData();
        }
        if (syleNor == null) {
            return null;
        }
        long tripId = cmsTrip.getId();
        Iterable<CmsTripRoom> rooms = cmsTrip.getRooms();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rooms, 10));
        // Rooms keep their CMS order. A null room number becomes the empty string and null types
        // become an empty list, so no TripRoom gets a null from here.
        for (CmsTripRoom cmsTripRoom : rooms) {
            String number = cmsTripRoom.getNumber();
            List list = null;
            if (number == null) {
                number = "";
            }
            List<Integer> types = cmsTripRoom.getTypes();
            if (types != null) {
                list = types;
            } else {
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            arrayList.add(new TripRoom(number, list));
        }
        return new Trip(tripId, dayInterval, syleNor, null, arrayList);
    }
}
