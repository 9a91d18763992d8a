package app.time;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import v2.d.a.LocalDate;

/**
 * Step of the date sequence in nextDays, building each element from the one before. It is
 * stateless, so one instance is shared.
 */
public final class NextDayFunction extends Lambda implements Function1<LocalDate, LocalDate> {
    public static final NextDayFunction instance = new NextDayFunction();

    public NextDayFunction() {
        super(1);
    }

    @Override
    public LocalDate invoke(LocalDate it) {
        Intrinsics.e(it, "it");
        return it.g0(1L);
    }
}
