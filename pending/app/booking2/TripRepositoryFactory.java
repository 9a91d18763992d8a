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
import g1.y.b.Function2;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

/**
 * Registered as the factory for BookingRepository in TripModuleDefinition.
 */
public final class TripRepositoryFactory extends Lambda implements Function2 {
    public static final TripRepositoryFactory INSTANCE = new TripRepositoryFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        return new BookingRepository((TripApi) scope.b(Reflection.a(TripApi.class), null, null),
                (ItemStats) scope.b(Reflection.a(ItemStats.class), null, null),
                (AuthHeaderProvider) scope.b(Reflection.a(AuthHeaderProvider.class), null, null),
                (i.f.d.k) scope.b(Reflection.a(i.f.d.k.class), null, null),
                (ErrorResponseParser) scope.b(Reflection.a(ErrorResponseParser.class), null, null),
                (UserDataSource) scope.b(Reflection.a(UserDataSource.class), null, null),
                (NetworkFetcher) scope.b(Reflection.a(NetworkFetcher.class), null, null),
                (AppPreferences) scope.b(Reflection.a(AppPreferences.class), null, null),
                (AnalyticsTracker) scope.b(Reflection.a(AnalyticsTracker.class), null, null),
                (ActivityCardMapper) scope.b(Reflection.a(ActivityCardMapper.class), null, null));
    }

    public TripRepositoryFactory() {
        super(2);
    }
}
