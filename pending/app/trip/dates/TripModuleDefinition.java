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
public final class TripModuleDefinition extends Lambda implements Function1<v2.c.c.j.a, Unit> {
    public static final TripModuleDefinition instance = new TripModuleDefinition();

    public TripModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(v2.c.c.j.a koinModule) {
        v2.c.c.j.a koinModule2 = koinModule;
        Intrinsics.checkNotNullParameter(koinModule2, "$receiver");
        TripListFactory tripListFactory = TripListFactory.instance;
        // This kind is shared by both registrations, so each repository exists once per container.
        v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
        v2.c.c.f.a beanDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        beanDefinition.b(tripListFactory);
        beanDefinition.c(definitionKind);
        koinModule2.a(beanDefinition, new v2.c.c.f.c(false, false));
        TripRepositoryFactory tripRepositoryFactory = TripRepositoryFactory.instance;
        v2.c.c.f.a beanDefinition2 = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(TripRepository.class));
        beanDefinition2.b(tripRepositoryFactory);
        beanDefinition2.c(definitionKind);
        koinModule2.a(beanDefinition2, new v2.c.c.f.c(false, false));
        return Unit.INSTANCE;
    }
}
