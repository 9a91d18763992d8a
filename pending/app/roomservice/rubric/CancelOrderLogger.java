/*
 * Kotlin one-argument function that logs an order cancellation for analytics: it takes the resort
 * id from the given RubricRoomServiceState and the order id captured at construction, and
 * dispatches one RoomServiceEvent through the view model's event logger.
 */
package app.roomservice.rubric;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderLogger extends Lambda implements Function1 {
    public final String orderId;
    public final RubricRoomServiceViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object rubricRoomServiceState) {
        RubricRoomServiceState it = (RubricRoomServiceState) rubricRoomServiceState;
        g1.y.c.i_2.e(it, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortCode = it.getResortId();
        String orderId = this.orderId;
        // Throws NullPointerException if the view model has no event logger.
        Objects.requireNonNull(eventLogger);
        g1.y.c.i_2.e(resortCode, "resortCode");
        g1.y.c.i_2.e(orderId, "orderId");
        // The label joins both ids with an underscore: resort ABC and order 42 give ABC_42.
        eventLogger.handler.dispatch(new RoomServiceEvent(RoomServiceAction.CANCEL_ROOM_SERVICE_ORDER_CANCEL, resortCode + '_' + orderId));
        return Unit.INSTANCE;
    }

    /**
     * Takes the view model first, then the order id.
     */
    public CancelOrderLogger(RubricRoomServiceViewModel rubricRoomServiceViewModel, String str) {
        super(1);
        this.viewModel = rubricRoomServiceViewModel;
        this.orderId = str;
    }
}
