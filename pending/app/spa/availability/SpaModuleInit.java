/*
 * Receives a module and registers three definitions on it, for FavoritesStore,
 * SpaAvailabilityRepository and SpaAvailabilityNetwork, each with kind Single and the matching
 * factory INSTANCE. Every block makes the same steps: create a definition object from the class
 * token, pass the factory to b and the kind to c, then hand the definition and a flag object built
 * from two false values to the module's a.
 */
package app.spa.availability;

import g1.y.c.w;

public final class SpaModuleInit extends g1.y.c.j implements g1.y.b.l<v2.c.c.j.a, g1.s> {

    public static final SpaModuleInit INSTANCE = new SpaModuleInit();

    public SpaModuleInit() {
        super(1);
    }

    @Override
    public g1.s invoke(v2.c.c.j.a koinModule) {
        g1.y.c.i_2.e(koinModule, "$receiver");
        {
            FavoritesDefinition favoritesDefinition = FavoritesDefinition.INSTANCE;
            v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
            v2.c.c.f.a beanDefinition = new v2.c.c.f.a(null, null, w.a(FavoritesStore.class));
            beanDefinition.b(favoritesDefinition);
            beanDefinition.c(definitionKind);
            koinModule.a(beanDefinition, new v2.c.c.f.c(false, false));
        }
        {
            // The repository factory asks for FavoritesStore and SpaAvailabilityNetwork, and both
            // are registered by the other two blocks of this method.
            SpaAvailabilityRepositoryDefinition spaAvailabilityRepositoryDefinition = SpaAvailabilityRepositoryDefinition.INSTANCE;
            v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
            v2.c.c.f.a beanDefinition = new v2.c.c.f.a(null, null, w.a(SpaAvailabilityRepository.class));
            beanDefinition.b(spaAvailabilityRepositoryDefinition);
            beanDefinition.c(definitionKind);
            koinModule.a(beanDefinition, new v2.c.c.f.c(false, false));
        }
        {
            SpaAvailabilityNetworkDefinition spaAvailabilityNetworkDefinition = SpaAvailabilityNetworkDefinition.INSTANCE;
            v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
            v2.c.c.f.a beanDefinition = new v2.c.c.f.a(null, null, w.a(SpaAvailabilityNetwork.class));
            beanDefinition.b(spaAvailabilityNetworkDefinition);
            beanDefinition.c(definitionKind);
            koinModule.a(beanDefinition, new v2.c.c.f.c(false, false));
        }
        return g1.s.a;
    }
}
