/*
 * Property reference to SpaBookingSuccessState.upSellBookingDeleteStatus, an Async value. The
 * single INSTANCE lets code pass the property as an object, and get reads it from the given state.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.SpaBookingSuccessState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SpaUpSellDeleteStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SpaUpSellDeleteStatusProperty();

    public SpaUpSellDeleteStatusProperty() {
        super(SpaBookingSuccessState.class, "upSellBookingDeleteStatus", "getUpSellBookingDeleteStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SpaBookingSuccessState) obj).getUpSellBookingDeleteStatus();
    }
}
