/*
 * For each state of a wrapped call, a user-session failure starts login.deleteAccount and a
 * chained trip lookup, while any other state passes on as one item. Its fields are read through
 * outer links by TimestampLookupMapper, TripRefreshMapper, LoggedOutFallbackMapper and
 * LoginTypeConsumer, so one instance serves that whole chain.
 */
package app.trip.sync;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.network.client.Failure;
import app.network.client.Resource;
import app.session.UserDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class SessionRefreshMapper<T, R> implements Function<Resource<T>, Observable<Resource<T>>> {

    /**
     * Stream to switch to when the trip lookup cannot go on; TimestampLookupMapper,
     * TripRefreshMapper and LoggedOutFallbackMapper invoke it and cast the result to Observable.
     */
    public final Function0 fallback;
    public final UserDataSource login;
    public final AppPreferences preferences;
    public final AnalyticsTracker navigator;

    public SessionRefreshMapper(Function0 fallback, UserDataSource login, AppPreferences appPreferences, AnalyticsTracker analyticsTracker) {
        this.fallback = fallback;
        this.login = login;
        this.preferences = appPreferences;
        this.navigator = analyticsTracker;
    }

    @Override
    public Observable<Resource<T>> apply(Resource<T> obj) {
        LoginRequiredConsumer consumer;
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "state");
        // Only an Error whose failure is Failure.UserSession takes the refresh path; a Success or
        // any other failure skips it.
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).getError() instanceof Failure.UserSession)) {
            // deleteAccount runs first. A non-error result then goes through TimestampLookupMapper
            // to look up the stored trip.
            Observable observable = login.deleteAccount().flatMap(new TimestampLookupMapper<>(this));
            consumer = new LoginRequiredConsumer<>(this);
            Action action = Functions.EMPTY_ACTION;
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            // LoginRequiredConsumer, passed to l, calls logout on a user-session failure.
            // LoginRequiredMapper then yields Observable.empty() for such failures and re-emits other
            // states once.
            result = observable.doOnNext(consumer).flatMap(LoginRequiredMapper.INSTANCE);
        } else {
            // Non-session states reach downstream exactly once, unchanged.
            result = new ObservableJust<>(resource);
        }
        return result;
    }
}
