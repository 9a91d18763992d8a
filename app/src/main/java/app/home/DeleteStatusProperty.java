/*
 * A property reference to HomeState's deleteStatus that can be used wherever a KProperty1 is
 * expected; the shared INSTANCE reads it by calling getDeleteStatus on the given state.
 */
package app.home;

import com.elvavio.normerex.ui.home.HomeState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DeleteStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DeleteStatusProperty();

    public DeleteStatusProperty() {
        // The descriptor names the getter and its Async return type, so the reference matches the
        // real accessor.
        super(HomeState.class, "deleteStatus",
                "getDeleteStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((HomeState)receiver).getDeleteStatus();
    }
}
