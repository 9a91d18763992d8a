package app.booking2;

import g1.s.Unit;
import g1.y.b.Function1;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

public final class TripModuleDefinition extends Lambda implements Function1 {
    public static final TripModuleDefinition INSTANCE = new TripModuleDefinition();

    @Override
    public Object invoke(Object o) {
        v2.c.c.j.a module = (v2.c.c.j.a) o;
        TripRepositoryFactory repositoryFactory = TripRepositoryFactory.INSTANCE;
        v2.c.c.f.b kind = v2.c.c.f.b.Single;
        v2.c.c.f.a repositoryDefinition = new v2.c.c.f.a<>(null, null, Reflection.a(BookingRepository.class));
        repositoryDefinition.b(repositoryFactory);
        repositoryDefinition.c(kind);
        module.a(repositoryDefinition, new v2.c.c.f.c(false, false));
        StateStoreFactory storeFactory = StateStoreFactory.INSTANCE;
        v2.c.c.f.a storeDefinition = new v2.c.c.f.a<>(null, null, Reflection.a(WishListStore.class));
        storeDefinition.b(storeFactory);
        storeDefinition.c(kind);
        module.a(storeDefinition, new v2.c.c.f.c(false, false));
        TripViewModelFactory serviceFactory = TripViewModelFactory.INSTANCE;
        v2.c.c.f.a serviceDefinition = new v2.c.c.f.a<>(null, null, Reflection.a(TripBookingService.class));
        serviceDefinition.b(serviceFactory);
        serviceDefinition.c(kind);
        module.a(serviceDefinition, new v2.c.c.f.c(false, false));
        return Unit.INSTANCE;
    }

    public TripModuleDefinition() {
        super(1);
    }
}
