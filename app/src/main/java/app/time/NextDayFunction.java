/*
 * Kotlin one-argument function that returns the day after its input. Its shared instance steps a
 * generated date sequence forward, and plusDays rolls over month and year ends.
 */
package app.time;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;

public final class NextDayFunction extends Lambda<LocalDate> implements Function1<LocalDate, LocalDate> {
    public static final NextDayFunction instance = new NextDayFunction();

    public NextDayFunction() {
        super(1);
    }

    @Override
    public LocalDate invoke(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.plusDays(1L);
    }
}
