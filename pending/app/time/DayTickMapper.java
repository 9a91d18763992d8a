package app.time;

import com.elvavio.normerex.domain.model.Day;

import g1.y.c.Intrinsics;
import q2.b.v.Function;
import v2.d.a.LocalDate;

/**
 * The tick value is ignored, and the date is read from the clock on every tick. The Day's label is
 * the date's toString.
 */
public final class DayTickMapper<T, R> implements Function {
    public static final DayTickMapper instance = new DayTickMapper<>();

    @Override
    public final Day a(Object obj) {
        Intrinsics.e((Long) obj, "it");
        LocalDate now = LocalDate.W();
        Intrinsics.d(now, "now");
        String localDate = now.toString();
        Intrinsics.d(localDate, "now.toString()");
        return new Day(now, localDate);
    }
}
