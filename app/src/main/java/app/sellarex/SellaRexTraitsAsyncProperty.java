package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property handle on SellaRexState.traitsAsync. The name and JVM signature strings must
 * match the real getter, and get throws for other argument types.
 */
public final class SellaRexTraitsAsyncProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SellaRexTraitsAsyncProperty();

    public SellaRexTraitsAsyncProperty() {
        super(SellaRexState.class, "traitsAsync", "getTraitsAsync()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SellaRexState) obj).getTraitsAsync();
    }
}
