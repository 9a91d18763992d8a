package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Selector for SellaRexState.sendingResult, passed to selectSubscribe so subscribers react
 * to that field. The signature string must match the real getter.
 */
public final class SellaRexSendingResultReader extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SellaRexSendingResultReader();

    public SellaRexSendingResultReader() {
        super(SellaRexState.class, "sendingResult", "getSendingResult()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SellaRexState) obj).getSendingResult();
    }
}
