/*
 * Declares two Koin definitions of kind Single in the module it receives: UserRepository built by
 * TripListFactory.instance, then TripRepository built by TripRepositoryFactory.instance. For each
 * one it builds a BeanDefinition from the Kotlin class, attaches the factory object, sets the
 * kind, and then passes the definition to declareDefinition.
 */
package app.trip.dates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers UserRepository, then TripRepository, each with default options. The container resolves
 * TripRepository when UserRepository is first created.
 */
public final class TripModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * This class has no fields, so one shared instance serves every caller, and invoke only
     * touches the module it is given.
     */
    public static final TripModuleDefinition instance = new TripModuleDefinition();

    public TripModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module koinModule) {
        org.koin.core.module.Module koinModule2 = koinModule;
        // A null module throws here, before any definition is declared.
        Intrinsics.checkNotNullParameter(koinModule2, "$receiver");
        TripListFactory tripListFactory = TripListFactory.instance;
        // This kind is shared by both registrations, so each repository exists once per container.
        org.koin.core.definition.Kind definitionKind = org.koin.core.definition.Kind.Single;
        // The constructor receives only the Kotlin class, and the factory and kind are set
        // afterwards, before declaration.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        beanDefinition.setDefinition(tripListFactory);
        beanDefinition.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        TripRepositoryFactory tripRepositoryFactory = TripRepositoryFactory.instance;
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TripRepository.class));
        beanDefinition2.setDefinition(tripRepositoryFactory);
        beanDefinition2.setKind(definitionKind);
        // These are the same steps as for UserRepository, with the same kind and options.
        koinModule2.declareDefinition(beanDefinition2, new org.koin.core.definition.Options(false, false));
        return Unit.INSTANCE;
    }
}
