package app.navigation;

import android.content.Context;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.resort.data.ResortRepository;
import app.state.rx.SubscriptionsProvider;
import app.trip.dates.UserRepository;

import g1.y.c.Intrinsics;

/**
 * Holds the collaborators that notification routing needs, plus one subscriptions container per
 * instance.
 */
public final class NotificationRouter implements SubscriptionsProvider {
    public final AnalyticsTracker screenNavigator;
    public final AppPreferences preferences;
    public final UserRepository userRepository;
    public final ResortRepository resortRepository;
    public final q2.b.t.b subscriptions;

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
        this.subscriptions = new q2.b.t.b();
    }

    @Override 
    public q2.b.t.b getSubscriptions() {
        return this.subscriptions;
    }
}
