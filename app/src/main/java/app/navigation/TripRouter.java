/*
 * Holds the collaborators that trip navigation actions use, and owns the CompositeDisposable it
 * exposes through SubscriptionsProvider. TripTraitsAction reaches screen calls through its
 * screenNavigator field.
 */
package app.navigation;

import android.content.Context;

import app.analytics.tracking.AnalyticsTracker;
import app.booking2.TripBookingService;
import app.cache.prefs.AppPreferences;
import app.state.rx.SubscriptionsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TripRouter implements SubscriptionsProvider {
    public final AnalyticsTracker screenNavigator;
    public final AppPreferences preferences;
    public final TripBookingService tripRepository;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    public TripRouter(AnalyticsTracker screenNavigator, AppPreferences preferences, TripBookingService tripRepository, Context context) {
        // Each check throws on a null argument before any field is assigned.
        Intrinsics.checkNotNullParameter(screenNavigator, "screenNavigator");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(tripRepository, "tripRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.screenNavigator = screenNavigator;
        this.preferences = preferences;
        this.tripRepository = tripRepository;
        // Each router gets its own composite, and getSubscriptions returns that same instance on
        // every call.
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override 
    public io.reactivex.disposables.CompositeDisposable getSubscriptions() {
        return this.subscriptions;
    }
}
