/*
 * Property reference to RubricState.bookingStatus, an Async value. The single INSTANCE stands for
 * the property as an object, and get reads it from a given state.
 */
package app.rubric;

import com.elvavio.normerex.ui.rubric.RubricState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RubricBookingStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new RubricBookingStatusProperty();

    public RubricBookingStatusProperty() {
        super(RubricState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RubricState) obj).getBookingStatus();
    }
}
