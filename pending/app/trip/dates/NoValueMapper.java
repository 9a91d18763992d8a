package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import g1.y.b.Function1;
import g1.y.c.Lambda;

/**
 * Discards the JSON body and yields NoValue. Both shared instances behave alike, and any other
 * index throws NullPointerException.
 */
public final class NoValueMapper extends Lambda implements Function1<i.f.d.t, NoValue> {
    public static final NoValueMapper instanceOne = new NoValueMapper(1);
    public static final NoValueMapper instanceZero = new NoValueMapper(0);

    public final int index;

    public NoValueMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override // g1.y.b.Function1
    public final NoValue invoke(i.f.d.t jsonElement) {
        switch (this.index) {
            case 0:
            case 1:
                return NoValue.INSTANCE;
            default:
                throw null;
        }
    }
}
