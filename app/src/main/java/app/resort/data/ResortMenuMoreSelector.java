package app.resort.data;

import com.elvavio.normerex.domain.model.SyleNor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one SyleNor to its menu-more list. Any other input type fails the cast with
 * ClassCastException.
 */
public final class ResortMenuMoreSelector extends Lambda implements Function1 {
    public static final ResortMenuMoreSelector INSTANCE = new ResortMenuMoreSelector();

    public ResortMenuMoreSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SyleNor syleNor = (SyleNor) o;
        Intrinsics.checkNotNullParameter(syleNor, "resortDetails");
        return syleNor.getMenuMore();
    }
}
