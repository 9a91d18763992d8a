/*
 * Kotlin property reference to createdActivity on VelroTroActivityCardState, shared as one
 * INSTANCE; get casts its argument to that state and returns getCreatedActivity.
 */
package app.velrotro.activitycard;

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class CreatedActivityProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new CreatedActivityProperty();

    public CreatedActivityProperty() {
        super(VelroTroActivityCardState.class, "createdActivity", "getCreatedActivity()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((VelroTroActivityCardState) obj).getCreatedActivity();
    }
}
