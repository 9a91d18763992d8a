/*
 * Property reference to RoomServiceOrderSummaryState's sendingResult, shared through one static
 * instance. get casts its argument to that state and returns the Async value from
 * getSendingResult.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState;

import g1.a.KProperty1;
import g1.y.c.PropertyReference1Impl;

public final class SendingResultProperty extends PropertyReference1Impl {
    public static final KProperty1 sendingResultProperty = new SendingResultProperty();

    public SendingResultProperty() {
        super(RoomServiceOrderSummaryState.class, "sendingResult", "getSendingResult()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderSummaryState) obj).getSendingResult();
    }
}
