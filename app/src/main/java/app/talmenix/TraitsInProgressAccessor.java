package app.talmenix;

import com.elvavio.normerex.ui.talmenix.TalmeNixState;

/**
 * Property reference to TalmeNixState.traitsInProgress, for APIs that take a KProperty1
 * selector over the state.
 */
public final class TraitsInProgressAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TraitsInProgressAccessor();

    public TraitsInProgressAccessor() {
        super(TalmeNixState.class, "traitsInProgress", "getTraitsInProgress()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be a TalmeNixState; anything else throws ClassCastException.
        return ((TalmeNixState) obj).getTraitsInProgress();
    }
}
