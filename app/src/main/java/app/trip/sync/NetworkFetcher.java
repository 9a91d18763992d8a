/*
 * Wraps Retrofit result streams in a connectivity check and token handling behind three entry
 * points: one for a single mapped value, one for a list mapped per item, and one for a call with a
 * caller-supplied body-error function. Each entry defers a DeferredNetworkCall probe and flatMaps
 * its Boolean into one of the nested capture classes, which hold that call's arguments. Offline,
 * the stream emits one Resource.Error carrying a Failure.Connection with the caller's tag. Online,
 * a thunk over the captured networkCall goes to AppUtilsKt.handleRefreshToken together with the
 * shared login, preferences and navigator. Nothing runs until the returned Observable is
 * subscribed.
 */
package app.trip.sync;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.error.ErrorResponseParser;
import app.network.client.Failure;
import app.network.client.Resource;
import app.session.UserDataSource;
import app.client.main.data.sync.ContextRepository;
import app.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.internal.operators.observable.ObservableJust;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public final class NetworkFetcher {
    /**
     * ResortObjectsMapper wraps this in a BodyErrorReference, so error bodies of fetchMapped calls
     * go through parseError.
     */
    public final ErrorResponseParser errorHandler;
    /**
     * Every online branch passes login, preferences and navigator to handleRefreshToken together,
     * in that order, after the thunk.
     */
    public final UserDataSource login;
    /**
     * DeferredNetworkCall reads isConnected from this at subscription time, and the result picks
     * the offline or the online branch.
     */
    public final ContextRepository connectivity;
    public final AnalyticsTracker navigator;
    public final AppPreferences preferences;

    /**
     * All five collaborators are null-checked here, so a missing one fails at construction and not
     * on the first subscription.
     */
    public NetworkFetcher(ErrorResponseParser errorHandler, UserDataSource login, ContextRepository networkConnectivityProvider, AnalyticsTracker navigator, AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(networkConnectivityProvider, "networkConnectivityProvider");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.errorHandler = errorHandler;
        this.login = login;
        this.connectivity = networkConnectivityProvider;
        this.navigator = navigator;
        this.preferences = preferences;
    }

    /**
     * Offline, a call tagged "trips" emits Resource.Error(Failure.Connection("trips", "No internet
     * connection")) and completes. Online, the handled stream goes to mapStateList with a
     * ListMapperFunction built over the captured arguments.
     */
    public final <NetworkModelT, DomainModelT> Observable<Resource<List<DomainModelT>>> fetchListMapped(String str, Observable<Result<List<NetworkModelT>>> networkCall, Function1<? super NetworkModelT, ? extends DomainModelT> mapper) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(networkCall, "networkCall");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Deferred so that isConnected is read per subscription: an Observable built now and
        // subscribed later sees connectivity as of that subscription, and each resubscription
        // checks again.
        Observable isNetworkAvailable = new ObservableDefer<>(new DeferredNetworkCall<>(this));
        Intrinsics.checkNotNullExpressionValue(isNetworkAvailable, "Observable.defer {\n     …)\n            )\n        }");
        // The probe emits a single Boolean, so flatMap builds exactly one inner stream per
        // subscription.
        Observable result = isNetworkAvailable.flatMap(new ListFetchCaptures(this, str, networkCall, mapper));
        Intrinsics.checkNotNullExpressionValue(result, "isNetworkAvailable.flatM…}\n            }\n        }");
        return result;
    }

    /**
     * Same gate as fetchListMapped, but online the handled stream goes through mapState with a
     * MapResultFunction, which forwards each value to the caller's mapper.
     */
    public final <NetworkModelT, DomainModelT> Observable<Resource<DomainModelT>> fetchMapped(String str, Observable<Result<NetworkModelT>> networkCall, Function1<? super NetworkModelT, ? extends DomainModelT> mapper) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(networkCall, "networkCall");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Observable isNetworkAvailable = new ObservableDefer<>(new DeferredNetworkCall<>(this));
        Intrinsics.checkNotNullExpressionValue(isNetworkAvailable, "Observable.defer {\n     …)\n            )\n        }");
        Observable result = isNetworkAvailable.flatMap(new FetchCaptures(this, str, networkCall, mapper));
        Intrinsics.checkNotNullExpressionValue(result, "isNetworkAvailable.flatM…}\n            }\n        }");
        return result;
    }

    /**
     * Here the caller supplies onBodyError as a Function2 of tag and body, and the online branch
     * returns handleRefreshToken's stream as it is, with no mapState step in this class.
     */
    public final <NetworkModelT, OutputModelT> Observable<Resource<OutputModelT>> fetchWithErrorHandler(String str, Observable<Result<NetworkModelT>> networkCall, Function2<? super String, ? super ResponseBody, ? extends Resource<? extends OutputModelT>> onBodyError, Function1<? super NetworkModelT, ? extends OutputModelT> mapper) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(networkCall, "networkCall");
        Intrinsics.checkNotNullParameter(onBodyError, "onBookingBodyError");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Observable isNetworkAvailable = new ObservableDefer<>(new DeferredNetworkCall<>(this));
        Intrinsics.checkNotNullExpressionValue(isNetworkAvailable, "Observable.defer {\n     …)\n            )\n        }");
        Observable result = isNetworkAvailable.flatMap(new BookingFetchCaptures(this, str, networkCall, onBodyError, mapper));
        Intrinsics.checkNotNullExpressionValue(result, "isNetworkAvailable.flatM…)\n            }\n        }");
        return result;
    }

    /**
     * Connectivity gate of {@link #fetchWithErrorHandler}: offline gives a connection failure,
     * online runs the call with session refresh.
     */
    public static final class BookingFetchCaptures implements Function {
        /**
         * Arguments captured from fetchWithErrorHandler, so the thunk can reach networkCall and
         * the fetcher's collaborators once the probe answers.
         */
        public final NetworkFetcher fetcher;
        public final String tag;
        public final Observable networkCall;
        public final Function2 onBookingBodyError;
        public final Function1 mapper;

        public BookingFetchCaptures(NetworkFetcher fetcher, String tag, Observable networkCall, Function2 onBookingBodyError, Function1 mapper) {
            this.fetcher = fetcher;
            this.tag = tag;
            this.networkCall = networkCall;
            this.onBookingBodyError = onBookingBodyError;
            this.mapper = mapper;
        }

        @Override
        public Object apply(Object obj) {
            Boolean connected = (Boolean) obj;
            // A null flag is rejected here, before the if unboxes it.
            Intrinsics.checkNotNullParameter(connected, "it");
            Observable result;
            if (!connected) {
                // The failure is built per subscription from the caller's tag and the fixed text
                // "No internet connection", then emitted once before completion.
                Resource.Error error = new Resource.Error<>(new Failure.Connection(tag, "No internet connection"));
                result = new ObservableJust<>(error);
                Intrinsics.checkNotNullExpressionValue(result, "Observable.just(\n       …      )\n                )");
            } else {
                // The thunk is passed uninvoked; its map stage over networkCall is built only when
                // handleRefreshToken invokes it.
                ListFetchThunk thunk = new ListFetchThunk(this);
                result = AppUtilsKt.handleRefreshToken(thunk, fetcher.login, fetcher.preferences, fetcher.navigator);
            }
            return result;
        }
    }

    /**
     * Connectivity gate of {@link #fetchMapped}: offline gives a connection failure,
     * online runs the call with session refresh and maps the result.
     */
    public static final class FetchCaptures implements Function {
        /**
         * Arguments captured from fetchMapped: ResortObjectsThunk reads networkCall, and
         * MapResultFunction reaches mapper.
         */
        public final NetworkFetcher fetcher;
        public final String tag;
        public final Observable networkCall;
        public final Function1 mapper;

        public FetchCaptures(NetworkFetcher fetcher, String tag, Observable networkCall, Function1 mapper) {
            this.fetcher = fetcher;
            this.tag = tag;
            this.networkCall = networkCall;
            this.mapper = mapper;
        }

        @Override
        public Object apply(Object obj) {
            Boolean connected = (Boolean) obj;
            Intrinsics.checkNotNullParameter(connected, "it");
            Observable result;
            if (!connected) {
                Resource.Error error = new Resource.Error<>(new Failure.Connection(tag, "No internet connection"));
                result = new ObservableJust<>(error);
                Intrinsics.checkNotNullExpressionValue(result, "Observable.just(\n       …      )\n                )");
            } else {
                ResortObjectsThunk thunk = new ResortObjectsThunk(this);
                // Two layers: handleRefreshToken wraps the thunk's stream, whose items
                // ResortObjectsMapper produces, and mapState then receives a MapResultFunction
                // that forwards values to the captured mapper.
                result = AppUtilsKt.mapState(AppUtilsKt.handleRefreshToken(thunk, fetcher.login, fetcher.preferences, fetcher.navigator), new MapResultFunction(this));
            }
            return result;
        }
    }

    /**
     * Connectivity gate of {@link #fetchListMapped}: offline gives a connection failure,
     * online runs the call with session refresh and maps each list item.
     */
    public static final class ListFetchCaptures implements Function {
        /**
         * Arguments captured from fetchListMapped: ListNetworkCallThunk reads networkCall, and
         * ListMapperFunction receives this holder.
         */
        public final NetworkFetcher fetcher;
        public final String tag;
        public final Observable networkCall;
        public final Function1 mapper;

        public ListFetchCaptures(NetworkFetcher fetcher, String tag, Observable networkCall, Function1 mapper) {
            this.fetcher = fetcher;
            this.tag = tag;
            this.networkCall = networkCall;
            this.mapper = mapper;
        }

        @Override
        public Object apply(Object obj) {
            Boolean connected = (Boolean) obj;
            Intrinsics.checkNotNullParameter(connected, "it");
            Observable result;
            if (!connected) {
                Resource.Error error = new Resource.Error<>(new Failure.Connection(tag, "No internet connection"));
                result = new ObservableJust<>(error);
                Intrinsics.checkNotNullExpressionValue(result, "Observable.just(\n       …      )\n                )");
            } else {
                ListNetworkCallThunk thunk = new ListNetworkCallThunk(this);
                // Same layering as FetchCaptures, but ListNetworkCallThunk builds the call and
                // mapStateList takes the place of mapState.
                result = AppUtilsKt.mapStateList(AppUtilsKt.handleRefreshToken(thunk, fetcher.login, fetcher.preferences, fetcher.navigator), new ListMapperFunction(this));
            }
            return result;
        }
    }
}
