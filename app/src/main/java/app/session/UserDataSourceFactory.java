/*
 * Koin definition callback that builds the UserDataSource singleton declared in DataModuleConfig.
 * invoke receives the resolving scope and the definition parameters. It pulls ten dependencies
 * from the scope by type and passes them to the AuthRepository constructor in a fixed order. It
 * runs when Koin first creates that singleton, so every dependency must already be declared in a
 * loaded module.
 */
package app.session;

import app.analytics.tracking.AnalyticsTracker;
import app.error.ErrorResponseParser;
import app.cache.prefs.AppPreferences;
import app.trip.sync.AuthHeaderProvider;
import app.time.DayProvider;
import app.network.cms.auth.TokenApi;
import app.network.api.AuthApi;
import app.network.api.UserApi;
import app.net.model.ItemInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Scheduler;

import org.koin.core.scope.Scope;

public final class UserDataSourceFactory extends Lambda implements Function2 {

    public static final UserDataSourceFactory INSTANCE = new UserDataSourceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        // The parameters must be non-null even though their contents are never read.
        Intrinsics.checkNotNullParameter(params, "it");
        // Each lookup is by type alone, with no qualifier or parameters. The argument order must
        // match the AuthRepository constructor, and any missing definition makes the whole
        // construction fail.
        return new AuthRepository(
                (TokenApi) koinScope.get(Reflection.getOrCreateKotlinClass(TokenApi.class), null, null),
                (AuthApi) koinScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (ItemInfo) koinScope.get(Reflection.getOrCreateKotlinClass(ItemInfo.class), null, null),
                (AppPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (Scheduler) koinScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null),
                (AuthHeaderProvider) koinScope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),
                (UserApi) koinScope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null),
                (ErrorResponseParser) koinScope.get(Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null),
                (DayProvider) koinScope.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null));
    }

    public UserDataSourceFactory() {
        super(2);
    }

}
