/*
 * Kotlin property reference to deleteStatus on VelroTroActivityCardState, shared as one INSTANCE;
 * get casts its argument to that state and returns getDeleteStatus.
 */
package app.velrotro.activitycard;

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DeleteStatusProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new DeleteStatusProperty();

    public DeleteStatusProperty() {
        super(VelroTroActivityCardState.class, "deleteStatus", "getDeleteStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((VelroTroActivityCardState) obj).getDeleteStatus();
    }
}
