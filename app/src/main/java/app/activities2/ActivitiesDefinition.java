/*
 * Supplies Koin with an ActivityScheduleRepository: invoke treats its first argument as the
 * resolving Scope, looks up five dependencies there by class with no qualifier and no parameters,
 * and passes them straight to the constructor.
 */
package app.activities2;

import app.cache.prefs.AppPreferences;
import app.network.api.ResortApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates ActivityScheduleRepository. ActivitiesModuleDefinition registers it as Kind.Single, so
 * Koin keeps the first instance it returns. The constructor arguments must stay in
 * ActivityScheduleRepository's parameter order.
 */
public final class ActivitiesDefinition extends Lambda implements Function2 {
    public static final ActivitiesDefinition INSTANCE = new ActivitiesDefinition();

    public ActivitiesDefinition() {
        // 2 is the arity reported by Kotlin's Lambda, matching Function2's receiver and parameters
        // arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The second argument, the definition parameters, is ignored.
        Scope scope = (Scope) receiver;
        // Each get throws if no definition for that type is loaded, so creation stops at the first
        // missing dependency.
        return new ActivityScheduleRepository(
                (ResortApi) scope.get(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null),
                (ActivityScheduleMapper) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleMapper.class), null, null),
                (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null)
        );
    }
}
