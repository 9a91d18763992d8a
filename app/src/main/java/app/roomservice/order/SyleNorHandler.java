/*
 * Callback for a SyleNor value that makes its first time range the current one for the room
 * service order.
 */
package app.roomservice.order;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.TimeRange;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyleNorHandler extends Lambda implements Function1 {
    public final OrderMenuHandler this$0;

    public SyleNorHandler(OrderMenuHandler orderMenuHandler) {
        super(1);
        this.this$0 = orderMenuHandler;
    }

    @Override
    public Object invoke(Object obj) {
        SyleNor syleNor = (SyleNor) obj;
        Intrinsics.checkNotNullParameter((Object) syleNor, "it");
        // An empty list leaves both the state and the repository unchanged. Otherwise only index 0
        // is used, so with ranges [A, B] the order gets A.
        if (!syleNor.getTimeRanges().isEmpty()) {
            TimeRange timeRange = (TimeRange) syleNor.getTimeRanges().get(0);
            RoomServiceOrderViewModel viewModel = this.this$0.getViewModel();
            OrderTimeRangeReducer orderTimeRangeReducer = new OrderTimeRangeReducer(timeRange);
            RoomServiceOrderViewModel.Companion companion = RoomServiceOrderViewModel.Companion;
            // The view model state is updated through OrderTimeRangeReducer first, and then the
            // same range is stored in the repository, which keeps the two in step.
            viewModel.updateState(orderTimeRangeReducer);
            this.this$0.getViewModel().getRoomServiceOrderRepository().setTimeRange(timeRange);
        }
        return Unit.INSTANCE;
    }
}
