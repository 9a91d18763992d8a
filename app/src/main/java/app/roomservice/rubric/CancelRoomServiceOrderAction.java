/*
 * Callback that takes a RubricRoomServiceState and logs a cancel-order event for one order. It
 * gets the event logger from the view model and the resort id from the state. It labels the event
 * with that resort id and the order id given at construction, joined by an underscore, and returns
 * Unit.
 */
package app.roomservice.rubric;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelRoomServiceOrderAction extends Lambda implements Function1 {
    public final RubricRoomServiceViewModel viewModel;
    public final String orderId;

    @Override
    public Object invoke(Object object) {
        RubricRoomServiceState state = (RubricRoomServiceState) object;
        // Throws before anything is logged if state is null.
        Intrinsics.checkNotNullParameter(state, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = state.getResortId();
        // For resort id "r1" and order id "42", the label is "r1_42".
        eventLogger.handler.onEvent(new RoomServiceEvent(RoomServiceAction.CANCEL_ROOM_SERVICE_ORDER,
                resortId + '_' + this.orderId));
        return Unit.INSTANCE;
    }

    public CancelRoomServiceOrderAction(RubricRoomServiceViewModel rubricRoomServiceViewModel, String str) {
        // Arity 1 matches the single state argument taken by invoke.
        super(1);
        this.viewModel = rubricRoomServiceViewModel;
        this.orderId = str;
    }

}
