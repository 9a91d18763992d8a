package app.time;

import g1.y.b.Function0;
import g1.y.c.Lambda;
import v2.d.a.LocalDate;

/**
 * Seed for the date sequence in SystemDayProvider.nextDays. It returns the same startDate on every
 * call.
 */
public final class DateSeedFunction extends Lambda implements Function0<LocalDate> {
    public final LocalDate startDate;

    public DateSeedFunction(LocalDate startDate) {
        super(0);
        this.startDate = startDate;
    }

    @Override
    public LocalDate invoke() {
        return this.startDate;
    }
}
