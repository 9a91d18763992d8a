package app.obnevo;

import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

/**
 * Shared stateless selector that returns today's ixdatec from a Dresscodes value, which must not
 * be null.
 */
public final class TodayIxdatecSelector extends Lambda implements Function1 {
    public static final TodayIxdatecSelector INSTANCE = new TodayIxdatecSelector();

    @Override
    public Object invoke(Object obj) {
        Dresscodes dresscodes = (Dresscodes) obj;
        Intrinsics.e(dresscodes, "it");
        return dresscodes.getTodayIxdatec();
    }

    public TodayIxdatecSelector() {
        super(1);
    }
}
