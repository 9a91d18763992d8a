/*
 * Serves as a Kotlin no-argument function for one button of the cancel popin. When invoked, it
 * takes the fragment's view model and event logger and logs a room-service event from a state
 * read. For the confirm variant it then cancels the order by its id.
 */
package unnamed;

import app.analytics.ResortEventDispatcher;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two answers of the cancel-order popin. Variant 0 (confirm) logs the confirmation and cancels
 * the order; variant 1 (cancel, or the popin dismissed) only logs.
 */
public final class CancelOrderPopinAction extends Lambda implements Function0 {
    public final int variant;
    public final RubricRoomServiceFragment fragment;
    public final RoomServiceOrder order;

    public CancelOrderPopinAction(int variant, RubricRoomServiceFragment fragment, RoomServiceOrder order) {
        // Zero is the arity of this no-argument Lambda.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        RubricRoomServiceViewModel viewModel = this.fragment.getViewModel();
        ResortEventDispatcher eventLogger = viewModel.getEventLogger();
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        viewModel.readState(state -> {
            // The label is resortId, underscore, orderId.
            String label = state.getResortId() + "_" + this.order.getOrderId();
            eventLogger.handler.onEvent(new RoomServiceEvent(this.variant == 0
                    ? RoomServiceAction.CANCEL_ROOM_SERVICE_ORDER_CONFIRM
                    : RoomServiceAction.CANCEL_ROOM_SERVICE_ORDER_CANCEL, label));
            return Unit.INSTANCE;
        });
        if (this.variant == 0) {
            // The cancellation is requested after the logging call is made, with the same order id
            // that the label uses.
            viewModel.cancelRoomServiceOrder(this.order.getOrderId());
        }
        return Unit.INSTANCE;
    }
}
