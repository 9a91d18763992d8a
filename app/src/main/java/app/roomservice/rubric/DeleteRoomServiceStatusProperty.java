/*
 * Exposes the deleteRoomServiceStatus getter of RubricRoomServiceState as a single shared
 * KProperty1 object, so callers can pass a property reference and read the Async status from any
 * state object.
 */
package app.roomservice.rubric;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DeleteRoomServiceStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 instance = new DeleteRoomServiceStatusProperty();

    public DeleteRoomServiceStatusProperty() {
        super(RubricRoomServiceState.class, "deleteRoomServiceStatus", "getDeleteRoomServiceStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The receiver is cast first, so passing an object that is not a RubricRoomServiceState
        // throws ClassCastException.
        return ((RubricRoomServiceState) obj).getDeleteRoomServiceStatus();
    }
}
