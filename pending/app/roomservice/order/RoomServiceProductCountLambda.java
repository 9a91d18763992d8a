/*
 * Records a new quantity for one product: given the count as an Integer, it stores the product's
 * id and title with that count in the order repository's products map, then has the repository
 * emit the updated counts.
 */
package app.roomservice.order;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.domain.model.content.OrderMenuSection;
import com.elvavio.normerex.domain.model.content.OrderProduct;
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment.EpoxyModelBuilder;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomServiceProductCountLambda extends Lambda implements Function1 {
    public final OrderProduct product;
    public final EpoxyModelBuilder modelBuilder;

    public RoomServiceProductCountLambda(OrderProduct orderProduct, OrderMenuSection orderMenuSection, EpoxyModelBuilder epoxyModelBuilder, EpoxyController epoxyController, RoomServiceOrderState roomServiceOrderState) {
        super(1);
        this.product = orderProduct;
        this.modelBuilder = epoxyModelBuilder;
    }

    public Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        RoomServiceOrderViewModel viewModel = this.modelBuilder.fragment.getViewModel();
        String id = this.product.getId();
        String title = this.product.getTitle();
        RoomServiceOrderRepository roomServiceOrderRepository = viewModel.roomServiceOrderRepository;
        // put replaces any earlier entry for the same id, so setting product "p1" to 2 and then 3
        // leaves one entry holding 3, and a count of 0 is stored rather than removed.
        roomServiceOrderRepository.products.put(id, new RoomServiceOrderRepository.Product(intValue, title));
        // Emitting after the put means listeners see the new count.
        roomServiceOrderRepository.emitProductCounts();
        return Unit.INSTANCE;
    }
}
