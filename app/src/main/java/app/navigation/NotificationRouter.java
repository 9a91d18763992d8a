/*
 * Bundles the collaborators that notification routing reads through public fields, and exposes one
 * CompositeDisposable per instance through SubscriptionsProvider. NotificationNavigationAction and
 * EphemeralContentConsumer make their screen changes through screenNavigator. The cms case fetches
 * ephemeral content from resortRepository and passes the resulting disposable to
 * AppUtilsKt.autoDispose together with this router.
 */
package app.navigation;

import android.content.Context;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.resort.data.ResortRepository;
import app.state.rx.SubscriptionsProvider;
import app.trip.dates.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the collaborators that notification routing needs, plus one subscriptions container per
 * instance.
 */
public final class NotificationRouter implements SubscriptionsProvider {
    /**
     * Receives the routing classes' screen changes, such as openNotifications, openTemplate,
     * openEphemeral and openTripHome.
     */
    public final AnalyticsTracker screenNavigator;
    public final AppPreferences preferences;
    public final UserRepository userRepository;
    /**
     * Supplies ephemeralContent(resortId, notificationId) for the cms notification case, whose
     * result is subscribed to by the caller.
     */
    public final ResortRepository resortRepository;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    /**
     * Throws on the first null argument, checked in parameter order, before any field is assigned.
     */
    public NotificationRouter(AnalyticsTracker screenNavigator, AppPreferences preferences, UserRepository userRepository, ResortRepository resortRepository, Context context) {
        Intrinsics.checkNotNullParameter(screenNavigator, "screenNavigator");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(resortRepository, "resortRepository");
        // context must be non-null but is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.screenNavigator = screenNavigator;
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.resortRepository = resortRepository;
        // Created once; getSubscriptions returns this same instance on every call.
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override 
    public io.reactivex.disposables.CompositeDisposable getSubscriptions() {
        return this.subscriptions;
    }
}
