package app.roomservice.order2;

import app.time.DayProvider;
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository;
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import g1.y.b.p;
import g1.y.c.i_2;
import g1.y.c.j;
import g1.y.c.w;

/**
 * Builds the room service order repository from the service, menu repository and day provider it
 * resolves from the scope. The parameters holder is checked but never read.
 */
public final class RoomServiceOrderRepositoryFactory extends j implements p {
    public static final RoomServiceOrderRepositoryFactory INSTANCE = new RoomServiceOrderRepositoryFactory();

    public RoomServiceOrderRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        v2.c.c.n.a scope = (v2.c.c.n.a) obj;
        v2.c.c.k.a parametersHolder = (v2.c.c.k.a) obj2;
        i_2.e(scope, "$receiver");
        i_2.e(parametersHolder, "it");
        // All three dependencies come from the scope with no qualifier, so each must be registered
        // in the container.
        return new RoomServiceOrderRepository((RoomServiceOrderService) scope.b(w.a(RoomServiceOrderService.class), null, null), (OrderMenuRepository) scope.b(w.a(OrderMenuRepository.class), null, null), (DayProvider) scope.b(w.a(DayProvider.class), null, null));
    }
}
