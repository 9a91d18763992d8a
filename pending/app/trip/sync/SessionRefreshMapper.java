package app.trip.sync;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.network.client.Failure;
import app.network.client.Resource;
import app.session.UserDataSource;

import g1.y.b.Function0;
import g1.y.c.Intrinsics;

import q2.b.Observable;
import q2.b.v.Action;
import q2.b.v.Consumer;
import q2.b.v.Function;
import q2.b.w.b.Functions;
import q2.b.w.e.e.ObservableJust;

public final class SessionRefreshMapper<T, R> implements Function {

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
    public Object apply(Object obj) {
        LoginRequiredConsumer consumer;
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "state");
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).error instanceof Failure.UserSession)) {
            // deleteAccount runs first. A non-error result then goes through TimestampLookupMapper
            // to look up the stored trip.
            Observable observable = login.deleteAccount().p(new TimestampLookupMapper<>(this));
            consumer = new LoginRequiredConsumer<>(this);
            Action action = Functions.c;
            Consumer<Object> emptyConsumer = Functions.d;
            // LoginRequiredConsumer, passed to l, calls logout on a user-session failure.
            // LoginRequiredMapper then yields q2.b.w.e.e.l.n for such failures and re-emits other
            // states once.
            result = observable.l(consumer, emptyConsumer, action, action).p(LoginRequiredMapper.INSTANCE);
        } else {
            result = new ObservableJust<>(resource);
        }
        return result;
    }
}
