/*
 * Kotlin property reference to the activities getter of ActivitiesState, shared as one INSTANCE;
 * get casts its receiver, so any other receiver type throws ClassCastException.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ActivitiesProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ActivitiesProperty();

    public ActivitiesProperty() {
        super(ActivitiesState.class, "activities", "getActivities()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ActivitiesState) receiver).getActivities();
    }
}
