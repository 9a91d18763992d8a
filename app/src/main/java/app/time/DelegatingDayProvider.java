/*
 * DayProvider that forwards each query to a wrapped provider after null-checking reference
 * arguments. It also adds weekOf, which derives the Monday-to-Sunday week that contains a date.
 * Every forwarded answer depends on the delegate, while weekOf uses only the date passed in.
 */
package app.time;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.Week;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.TemporalAdjusters;

import io.reactivex.Observable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class DelegatingDayProvider implements DayProvider {
    /**
     * Wrapped provider, assigned once, so every forwarded call reaches the same instance.
     */
    public final DayProvider delegate;

    public DelegatingDayProvider(DayProvider dateProvider) {
        Intrinsics.checkNotNullParameter(dateProvider, "dateProvider");
        this.delegate = dateProvider;
    }

    /**
     * Both adjusters include the input day. A Monday is its own previousMonday, and a Sunday is
     * its own nextSunday. A Wednesday gives the Monday two days earlier and the Sunday four days
     * later, so the Week always covers seven days.
     */
    public final Week weekOf(LocalDate today) {
        Intrinsics.checkNotNullParameter(today, "today");
        LocalDate previousMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate nextSunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        Intrinsics.checkNotNullExpressionValue(previousMonday, "previousMonday");
        Intrinsics.checkNotNullExpressionValue(nextSunday, "nextSunday");
        return new Week(previousMonday, nextSunday);
    }

    @Override
    public LocalDateTime currentDateTime() {
        return this.delegate.currentDateTime();
    }

    @Override
    public LocalDate today() {
        return this.delegate.today();
    }

    @Override
    public boolean isToday(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        return this.delegate.isToday(instant);
    }

    @Override
    public boolean isBeforeTomorrow(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        return this.delegate.isBeforeTomorrow(instant);
    }

    @Override
    public List<LocalDate> nextDays(LocalDate today, int count) {
        Intrinsics.checkNotNullParameter(today, "today");
        return this.delegate.nextDays(today, count);
    }

    @Override
    public Observable<Day> dayChanges() {
        return this.delegate.dayChanges();
    }
}
