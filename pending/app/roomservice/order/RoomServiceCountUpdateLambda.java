/*
 * Forwards a chosen people count to the order repository: the argument is unboxed from an Integer
 * and emitted on the repository's peopleCountSubject, reached through the fragment held by the
 * model builder.
 */
package app.roomservice.order;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment.EpoxyModelBuilder;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomServiceCountUpdateLambda extends Lambda implements Function1 {
    public final EpoxyModelBuilder modelBuilder;

    public RoomServiceCountUpdateLambda(EpoxyModelBuilder epoxyModelBuilder, RoomServiceOrderState roomServiceOrderState) {
        super(1);
        this.modelBuilder = epoxyModelBuilder;
    }

    public Object invoke(Object obj) {
        // A null or non-Integer argument fails here, before anything is emitted.
        int intValue = ((Integer) obj).intValue();
        RoomServiceOrderViewModel viewModel = this.modelBuilder.fragment.getViewModel();
        viewModel.roomServiceOrderRepository.peopleCountSubject.emit(intValue);
        return Unit.INSTANCE;
    }
}
