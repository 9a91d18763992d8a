package app.talmenix;

import com.elvavio.normerex.ui.talmenix.TalmeNixState;

/**
 * Property reference to TalmeNixState.areTraitsNotCompleted, for APIs that take a KProperty1
 * selector over the state.
 */
public final class TraitsNotCompletedAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TraitsNotCompletedAccessor();

    public TraitsNotCompletedAccessor() {
        super(TalmeNixState.class, "areTraitsNotCompleted", "getAreTraitsNotCompleted()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TalmeNixState) obj).getAreTraitsNotCompleted();
    }
}
