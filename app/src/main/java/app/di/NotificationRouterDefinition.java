/*
 * Gives Koin a function that assembles a NotificationRouter from five scope dependencies:
 * AnalyticsTracker, AppPreferences, UserRepository, ResortRepository and Context. Each call
 * resolves them again from the scope passed in. The definition parameters play no part beyond
 * their null check.
 */
package app.di;

import android.content.Context;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.navigation.NotificationRouter;
import app.resort.data.ResortRepository;
import app.trip.dates.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the NotificationRouter, which opens the screen a push notification names.
 */
public final class NotificationRouterDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance can be passed wherever the definition is needed.
     */
    public static final NotificationRouterDefinition INSTANCE = new NotificationRouterDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Arguments resolve left to right in the constructor's order. The first type with no
        // definition makes Koin throw, after the earlier lookups have already run, and no router
        // is returned.
        return new NotificationRouter((AnalyticsTracker) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ResortRepository) receiver.get(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null), (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public NotificationRouterDefinition() {
        super(2);
    }
}
