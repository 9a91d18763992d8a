/*
 * Gives Koin a function that builds a TripRouter from four scope dependencies: AnalyticsTracker,
 * AppPreferences, TripBookingService and Context. The definition parameters are checked for null
 * and then ignored, and every call constructs a new router from the current scope.
 */
package app.di;

import android.content.Context;

import app.analytics.tracking.AnalyticsTracker;
import app.booking2.TripBookingService;
import app.cache.prefs.AppPreferences;
import app.navigation.TripRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the TripRouter, which MainActivity uses to route launch extras to a trip or resort.
 */
public final class TripRouterDefinition extends Lambda implements Function2 {
    public static final TripRouterDefinition INSTANCE = new TripRouterDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Arguments resolve in exactly this order. Any type without a definition makes Koin throw
        // at that point, and the router is not built.
        return new TripRouter((AnalyticsTracker) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (TripBookingService) receiver.get(Reflection.getOrCreateKotlinClass(TripBookingService.class), null, null), (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * 2 is the arity that Lambda reports for invoke's scope and parameters.
     */
    public TripRouterDefinition() {
        super(2);
    }
}
