package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property handle on SellaRexState.sendingResult. The name and JVM signature strings must
 * match the real getter, and get throws for any non-SellaRexState argument.
 */
public final class SellaRexSendingResultProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SellaRexSendingResultProperty();

    public SellaRexSendingResultProperty() {
        super(SellaRexState.class, "sendingResult", "getSendingResult()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SellaRexState) obj).getSendingResult();
    }
}
