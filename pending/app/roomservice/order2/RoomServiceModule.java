package app.roomservice.order2;

import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import g1.s;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;
import g1.y.c.w;

/**
 * Registers the order repository and the order service in one module.
 */
public final class RoomServiceModule {
    public final static v2.c.c.j.a module = g1.a.a.a.r0.m.j1.a.U(false, false, RoomServiceModuleDefinition.instance, 3);

    public static final class RoomServiceModuleDefinition extends j implements l {
        public final static RoomServiceModuleDefinition instance = new RoomServiceModuleDefinition();

        public RoomServiceModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Both definitions use the same kind, Single, so each type is registered once with its
            // own factory.
            v2.c.c.j.a koinModule = (v2.c.c.j.a) obj;
            i_2.e(koinModule, "$receiver");
            RoomServiceOrderRepositoryFactory repositoryFactory = RoomServiceOrderRepositoryFactory.INSTANCE;
            v2.c.c.f.b kind = v2.c.c.f.b.Single;
            // The definition is keyed by the repository class, so lookups must ask for that exact
            // type.
            v2.c.c.f.a repositoryDefinition = new v2.c.c.f.a<>(null, null, w.a(RoomServiceOrderRepository.class));
            repositoryDefinition.b(repositoryFactory);
            repositoryDefinition.c(kind);
            koinModule.a(repositoryDefinition, new v2.c.c.f.c(false, false));
            RoomServiceOrderServiceFactory serviceFactory = RoomServiceOrderServiceFactory.INSTANCE;
            // The repository factory asks the scope for this service, so this definition must stay
            // in the module.
            v2.c.c.f.a serviceDefinition = new v2.c.c.f.a<>(null, null, w.a(RoomServiceOrderService.class));
            serviceDefinition.b(serviceFactory);
            serviceDefinition.c(kind);
            koinModule.a(serviceDefinition, new v2.c.c.f.c(false, false));
            return s.a;
        }
    }
}
