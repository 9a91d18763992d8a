/*
 * Supplies TripRepository instances as a two-argument function taking a Koin scope and definition
 * parameters. Each invoke builds a new repository from the scope's current definitions. The
 * definition parameters are only checked for null and are never passed on, so the repository takes
 * no call-time arguments.
 */
package app.trip.dates;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.error.ErrorResponseParser;
import app.network.api.UserApi;
import app.resort.data.ResortRepository;
import app.session.UserDataSource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds TripRepository by resolving its eight constructor dependencies from the scope by class,
 * unqualified. Each lookup is cast to the matching parameter type, so the lookup order must follow
 * the constructor's parameter order.
 */
public final class TripRepositoryFactory extends Lambda<TripRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TripRepository> {
    /**
     * Holds no state, so this single shared instance can serve every definition that uses it.
     */
    public static final TripRepositoryFactory instance = new TripRepositoryFactory();

    public TripRepositoryFactory() {
        // Arity 2 matches Function2's two inputs, the scope and the parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public TripRepository invoke(org.koin.core.scope.Scope koinScope, org.koin.core.parameter.DefinitionParameters koinParams) {
        org.koin.core.scope.Scope koinScope2 = koinScope;
        org.koin.core.parameter.DefinitionParameters koinParams2 = koinParams;
        // Either check throws before any lookup if Koin passes null, so no dependency is resolved.
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // Each get passes a null qualifier and null parameters, so only an unnamed definition of
        // each type matches. If any type has no definition, that get fails and no repository is
        // built.
        return new TripRepository((UserApi) koinScope2.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null), (ResortRepository) koinScope2.get(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null), (ErrorResponseParser) koinScope2.get(Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null), (AuthHeaderProvider) koinScope2.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (AppPreferences) koinScope2.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (UserDataSource) koinScope2.get(Reflection.getOrCreateKotlinClass(UserDataSource.class), null, null), (NetworkFetcher) koinScope2.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null), (AnalyticsTracker) koinScope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));

    }
}
