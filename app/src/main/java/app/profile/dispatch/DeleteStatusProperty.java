/*
 * Kotlin property reference whose get casts its argument to ProfileDispatchState and returns
 * getDeleteStatus(); the JVM descriptor in the constructor has to match that getter, which returns
 * Async.
 */
package app.profile.dispatch;

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DeleteStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DeleteStatusProperty();

    public DeleteStatusProperty() {
        super(ProfileDispatchState.class, "deleteStatus", "getDeleteStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ProfileDispatchState) obj).getDeleteStatus();
    }
}
