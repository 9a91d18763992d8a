package app.time;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.Week;
import g1.y.c.Intrinsics;

import java.util.List;

import org.threeten.bp.DayOfWeek;

import q2.b.Observable;

import v2.d.a.Instant;
import v2.d.a.LocalDate;
import v2.d.a.LocalDateTime;

/**
 * Passes every DayProvider call on to the wrapped provider, and computes only weekOf itself.
 */
public final class DelegatingDayProvider implements DayProvider {
    public final DayProvider delegate;

    /**
     * Any DayProvider works here, such as SystemDayProvider.
     */
    public DelegatingDayProvider(DayProvider dateProvider) {
        Intrinsics.e(dateProvider, "dateProvider");
        this.delegate = dateProvider;
    }

    /**
     * The bounds come from today alone, not from the delegate. The Monday bound comes first and
     * the Sunday bound second, the order in which Week takes them.
     */
    public final Week weekOf(LocalDate today) {
        Intrinsics.e(today, "today");
        LocalDate previousMonday = today.e(new v2.d.a.q.h(1, DayOfWeek.MONDAY, null));
        LocalDate nextSunday = today.e(p2.q.a.a_2.K(DayOfWeek.SUNDAY));
        Intrinsics.d(previousMonday, "previousMonday");
        Intrinsics.d(nextSunday, "nextSunday");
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
        Intrinsics.e(instant, "instant");
        return this.delegate.isToday(instant);
    }

    @Override
    public boolean isBeforeTomorrow(Instant instant) {
        Intrinsics.e(instant, "instant");
        return this.delegate.isBeforeTomorrow(instant);
    }

    @Override
    public List<LocalDate> nextDays(LocalDate today, int count) {
        Intrinsics.e(today, "today");
        return this.delegate.nextDays(today, count);
    }

    @Override
    public Observable<Day> dayChanges() {
        return this.delegate.dayChanges();
    }
}
