/*
 * Property reference to RubricState.rubric, an Async value. The single INSTANCE stands for the
 * property as an object, and get reads it from a state.
 */
package app.rubric;

import com.elvavio.normerex.ui.rubric.RubricState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RubricProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new RubricProperty();

    public RubricProperty() {
        super(RubricState.class, "rubric", "getRubric()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RubricState) obj).getRubric();
    }
}
