package app.time;

import g1.y.c.Intrinsics;
import org.threeten.bp.LocalTime;
import q2.b.v.Function;

/**
 * Ignores the tick and reads the clock each time. The result is cast to R unchecked.
 */
public final class TickToTimeMapper<T, R> implements Function<T, R> {
    public static final TickToTimeMapper instance = new TickToTimeMapper();

    @Override
    public final R a(T t) {
        Intrinsics.e((Long) t, "it");
        return (R) LocalTime.A();
    }
}
