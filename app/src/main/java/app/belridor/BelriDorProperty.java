package app.belridor;

import com.elvavio.normerex.ui.ski.belridor.BelriDorState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to BelriDorState.belriDor; the name and getter signature given to super describe
 * the same getter that get() calls.
 */
public final class BelriDorProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new BelriDorProperty();

    public BelriDorProperty() {
        super(BelriDorState.class, "belriDor", "getBelriDor()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override // kotlin.reflect.KProperty1
    public Object get(Object obj) {
        return ((BelriDorState) obj).getBelriDor();
    }
}
