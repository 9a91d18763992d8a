/*
 * RxJava mapper that ignores the tick count and returns the current local time, cast to the output
 * type.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;
import io.reactivex.functions.Function;

public final class TickToTimeMapper<T, R> implements Function<T, R> {
    public static final TickToTimeMapper instance = new TickToTimeMapper();

    @Override
    public final R apply(T t) {
        Intrinsics.checkNotNullParameter((Long) t, "it");
        return (R) LocalTime.now();
    }
}
