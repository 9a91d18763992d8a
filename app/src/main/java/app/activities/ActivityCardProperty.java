/*
 * Kotlin property reference to the activityCard getter of ActivitiesState, shared as one INSTANCE;
 * get casts its receiver, so any other receiver type throws ClassCastException.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ActivityCardProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ActivityCardProperty();

    public ActivityCardProperty() {
        super(ActivitiesState.class, "activityCard", "getActivityCard()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ActivitiesState) receiver).getActivityCard();
    }
}
