/*
 * Creates the RoomServiceOrderRepository when Koin resolves that definition. It receives the
 * resolving scope and the definition parameters, ignores the parameters, and fetches a
 * RoomServiceOrderService, an OrderMenuRepository and a DayProvider from the scope, passing them
 * to the repository constructor in that order.
 */
package app.roomservice.order2;

import app.time.DayProvider;
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository;
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RoomServiceOrderRepositoryFactory extends Lambda implements Function2 {
    public static final RoomServiceOrderRepositoryFactory INSTANCE = new RoomServiceOrderRepositoryFactory();

    public RoomServiceOrderRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get uses no qualifier and no extra parameters; if any of the three types has
        // no definition, Koin throws and no repository is built.
        return new RoomServiceOrderRepository((RoomServiceOrderService) scope.get(Reflection.getOrCreateKotlinClass(RoomServiceOrderService.class), null, null), (OrderMenuRepository) scope.get(Reflection.getOrCreateKotlinClass(OrderMenuRepository.class), null, null), (DayProvider) scope.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null));
    }
}
