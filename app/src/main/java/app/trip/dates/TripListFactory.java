/*
 * Builds a new UserRepository each time the scope invokes this definition, pulling every
 * dependency from that scope. The definition parameters are only null-checked and otherwise
 * unused. Two different TripRepository types are resolved: the one in this package goes first and
 * the one in app.content.dao goes fifth.
 */
package app.trip.dates;

import app.content.dao.TripSaver;
import app.content.dao.UserProfileDao;
import app.time.DayProvider;
import app.time.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Dependency factory that builds UserRepository. It resolves all six constructor arguments from
 * the scope by class, with no qualifier and no parameters, in constructor order.
 */
public final class TripListFactory extends Lambda<UserRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserRepository> {
    /**
     * Holds no state, so one instance can back the definition.
     */
    public static final TripListFactory instance = new TripListFactory();

    public TripListFactory() {
        // Arity 2 matches the scope and parameter arguments of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public UserRepository invoke(org.koin.core.scope.Scope koinScope, org.koin.core.parameter.DefinitionParameters koinParams) {
        org.koin.core.scope.Scope koinScope2 = koinScope;
        org.koin.core.parameter.DefinitionParameters koinParams2 = koinParams;
        // Null for either argument throws here, before any dependency is resolved.
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // The fully qualified name on the fifth lookup is what keeps it from resolving this
        // package's TripRepository.
        return new UserRepository((TripRepository) koinScope2.get(Reflection.getOrCreateKotlinClass(TripRepository.class), null, null), (UserProfileDao) koinScope2.get(Reflection.getOrCreateKotlinClass(UserProfileDao.class), null, null), (DayProvider) koinScope2.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null), (TimeProvider) koinScope2.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (app.content.dao.TripRepository) koinScope2.get(Reflection.getOrCreateKotlinClass(app.content.dao.TripRepository.class), null, null), (TripSaver) koinScope2.get(Reflection.getOrCreateKotlinClass(TripSaver.class), null, null));

    }
}
