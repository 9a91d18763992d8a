package app.obnevo;

import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless selector that returns today's ixdatec from a Dresscodes value, which must not
 * be null.
 */
public final class TodayIxdatecSelector extends Lambda implements Function1 {
    public static final TodayIxdatecSelector INSTANCE = new TodayIxdatecSelector();

    @Override
    public Object invoke(Object obj) {
        Dresscodes dresscodes = (Dresscodes) obj;
        Intrinsics.checkNotNullParameter(dresscodes, "it");
        return dresscodes.getTodayIxdatec();
    }

    public TodayIxdatecSelector() {
        super(1);
    }
}
