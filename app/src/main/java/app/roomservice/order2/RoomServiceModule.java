/*
 * Builds the Koin module for room-service ordering. When Koin loads it,
 * RoomServiceModuleDefinition runs against the module and declares two single-instance
 * definitions: a RoomServiceOrderRepository made by RoomServiceOrderRepositoryFactory and a
 * RoomServiceOrderService made by RoomServiceOrderServiceFactory. The repository factory asks its
 * scope for the service, so both must be available in the same loaded Koin context.
 */
package app.roomservice.order2;

import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RoomServiceModule {
    public final static org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, RoomServiceModuleDefinition.instance);

    public static final class RoomServiceModuleDefinition extends Lambda implements Function1 {
        public final static RoomServiceModuleDefinition instance = new RoomServiceModuleDefinition();

        public RoomServiceModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            org.koin.core.module.Module koinModule = (org.koin.core.module.Module) obj;
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            RoomServiceOrderRepositoryFactory repositoryFactory = RoomServiceOrderRepositoryFactory.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // No qualifier and no scope are given, so this definition is found by its class alone.
            org.koin.core.definition.BeanDefinition repositoryDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RoomServiceOrderRepository.class));
            repositoryDefinition.setDefinition(repositoryFactory);
            // Kind.Single makes Koin create the repository once and hand the same object to every
            // later request; the service below reuses this kind.
            repositoryDefinition.setKind(kind);
            koinModule.declareDefinition(repositoryDefinition, new org.koin.core.definition.Options(false, false));
            RoomServiceOrderServiceFactory serviceFactory = RoomServiceOrderServiceFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition serviceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RoomServiceOrderService.class));
            serviceDefinition.setDefinition(serviceFactory);
            serviceDefinition.setKind(kind);
            koinModule.declareDefinition(serviceDefinition, new org.koin.core.definition.Options(false, false));
            // Unit is returned because the module builder takes a Kotlin function that returns
            // Unit.
            return Unit.INSTANCE;
        }
    }
}
