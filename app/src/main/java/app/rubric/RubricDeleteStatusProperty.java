/*
 * Property reference to RubricState.deleteStatus, an Async value. The single INSTANCE stands for
 * the property as an object, and get reads it from a given state.
 */
package app.rubric;

import com.elvavio.normerex.ui.rubric.RubricState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RubricDeleteStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new RubricDeleteStatusProperty();

    public RubricDeleteStatusProperty() {
        super(RubricState.class, "deleteStatus", "getDeleteStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RubricState) obj).getDeleteStatus();
    }
}
