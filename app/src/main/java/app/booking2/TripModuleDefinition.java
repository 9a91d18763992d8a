/*
 * Registers four Koin singletons in the given module: BookingRepository, ActivityCardMapper,
 * WishListStore and TripBookingService. Each is built by the matching factory INSTANCE. Every
 * registration follows the same steps: create a BeanDefinition keyed by the Kotlin class, attach
 * the factory, set the Single kind and declare it. BookingRepository's factory asks the scope for
 * an ActivityCardMapper, so that type has to be declared here as well for the repository to
 * resolve.
 */
package app.booking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripModuleDefinition extends Lambda implements Function1 {
    public static final TripModuleDefinition INSTANCE = new TripModuleDefinition();

    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        TripRepositoryFactory repositoryFactory = TripRepositoryFactory.INSTANCE;
        // All four definitions reuse this Single kind, so each type gets one shared instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        // Both nulls leave the definition without a qualifier, so lookups find it by its class
        // alone.
        org.koin.core.definition.BeanDefinition repositoryDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BookingRepository.class));
        repositoryDefinition.setDefinition(repositoryFactory);
        repositoryDefinition.setKind(kind);
        // The two false flags are created-at-start and override. The definition is built on its
        // first request and does not replace an existing one.
        module.declareDefinition(repositoryDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.core.definition.BeanDefinition mapperDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper.class));
        mapperDefinition.setDefinition(ActivityCardMapperFactory.INSTANCE);
        mapperDefinition.setKind(kind);
        module.declareDefinition(mapperDefinition, new org.koin.core.definition.Options(false, false));
        StateStoreFactory storeFactory = StateStoreFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition storeDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WishListStore.class));
        storeDefinition.setDefinition(storeFactory);
        storeDefinition.setKind(kind);
        module.declareDefinition(storeDefinition, new org.koin.core.definition.Options(false, false));
        TripViewModelFactory serviceFactory = TripViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition serviceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TripBookingService.class));
        serviceDefinition.setDefinition(serviceFactory);
        serviceDefinition.setKind(kind);
        module.declareDefinition(serviceDefinition, new org.koin.core.definition.Options(false, false));
        // A Function1 has to return a value, and Unit.INSTANCE is the Kotlin Unit result.
        return Unit.INSTANCE;
    }

    public TripModuleDefinition() {
        // The arity of 1 is for the module argument.
        super(1);
    }
}
