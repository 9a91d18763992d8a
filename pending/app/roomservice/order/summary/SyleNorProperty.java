/*
 * The descriptor names getSyleNor returning com.airbnb.mvrx.Async. get casts its argument to
 * RoomServiceOrderSummaryState, so passing any other type throws ClassCastException.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState;

import g1.a.KProperty1;
import g1.y.c.PropertyReference1Impl;

/**
 * Static reference to the state's syleNor getter.
 */
public final class SyleNorProperty extends PropertyReference1Impl {
    public static final KProperty1 syleNorProperty = new SyleNorProperty();

    public SyleNorProperty() {
        super(RoomServiceOrderSummaryState.class, "syleNor", "getSyleNor()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderSummaryState) obj).getSyleNor();
    }
}
