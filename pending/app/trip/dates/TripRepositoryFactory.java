package app.trip.dates;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.error.ErrorResponseParser;
import app.network.api.UserApi;
import app.resort.data.ResortRepository;
import app.session.UserDataSource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

/**
 * Builds TripRepository by resolving its eight constructor dependencies from the scope by class,
 * unqualified. Each lookup is cast to the matching parameter type, so the lookup order must follow
 * the constructor's parameter order.
 */
public final class TripRepositoryFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, TripRepository> {
    public static final TripRepositoryFactory instance = new TripRepositoryFactory();

    public TripRepositoryFactory() {
        super(2);
    }

    @Override // g1.y.b.Function2
    public TripRepository invoke(v2.c.c.n.a koinScope, v2.c.c.k.a koinParams) {
        v2.c.c.n.a koinScope2 = koinScope;
        v2.c.c.k.a koinParams2 = koinParams;
        Intrinsics.e(koinScope2, "$receiver");
        Intrinsics.e(koinParams2, "it");
        return new TripRepository((UserApi) koinScope2.b(Reflection.a(UserApi.class), null, null), (ResortRepository) koinScope2.b(Reflection.a(ResortRepository.class), null, null), (ErrorResponseParser) koinScope2.b(Reflection.a(ErrorResponseParser.class), null, null), (AuthHeaderProvider) koinScope2.b(Reflection.a(AuthHeaderProvider.class), null, null), (AppPreferences) koinScope2.b(Reflection.a(AppPreferences.class), null, null), (UserDataSource) koinScope2.b(Reflection.a(UserDataSource.class), null, null), (NetworkFetcher) koinScope2.b(Reflection.a(NetworkFetcher.class), null, null), (AnalyticsTracker) koinScope2.b(Reflection.a(AnalyticsTracker.class), null, null));

    }
}
