/*
 * Kotlin zero-argument function that always returns the date it was built with, which makes it the
 * seed of a generated date sequence.
 */
package app.time;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;

public final class DateSeedFunction extends Lambda<LocalDate> implements Function0<LocalDate> {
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
