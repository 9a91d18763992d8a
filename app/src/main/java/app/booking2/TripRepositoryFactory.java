/*
 * Builds a BookingRepository from a Koin scope. It fetches ten dependencies by class and passes
 * them in the order of the repository's constructor. TripModuleDefinition declares this factory as
 * a Single, so the repository is built once.
 */
package app.booking2;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.error.ErrorResponseParser;
import app.net.model.ItemStats;
import app.network.api.TripApi;
import app.session.UserDataSource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered as the factory for BookingRepository in TripModuleDefinition.
 */
public final class TripRepositoryFactory extends Lambda implements Function2 {
    /**
     * TripModuleDefinition attaches this shared instance to the BookingRepository definition.
     */
    public static final TripRepositoryFactory INSTANCE = new TripRepositoryFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the first argument, the scope, is used. The second argument is ignored.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        // Each lookup uses no qualifier and no parameters. The ActivityCardMapper resolves through
        // ActivityCardMapperFactory, so that definition has to be declared in the same module. The
        // casts have to follow the constructor's parameter order.
        return new BookingRepository((TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null),
                (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),
                (com.google.gson.Gson) scope.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null),
                (ErrorResponseParser) scope.get(Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null),
                (UserDataSource) scope.get(Reflection.getOrCreateKotlinClass(UserDataSource.class), null, null),
                (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (ActivityCardMapper) scope.get(Reflection.getOrCreateKotlinClass(ActivityCardMapper.class), null, null));
    }

    public TripRepositoryFactory() {
        // The arity of 2 matches Function2.
        super(2);
    }
}
