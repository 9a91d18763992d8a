package app.time;

import com.elvavio.normerex.domain.model.Day;

import java.util.List;

import q2.b.Observable;

import v2.d.a.Instant;
import v2.d.a.LocalDate;
import v2.d.a.LocalDateTime;

/**
 * Source of the current date and of day-change events. DelegatingDayProvider wraps another
 * implementation.
 */
public interface DayProvider {
    LocalDateTime currentDateTime();

    LocalDate today();

    boolean isToday(Instant instant);

    boolean isBeforeTomorrow(Instant instant);

    List<LocalDate> nextDays(LocalDate today, int count);

    Observable<Day> dayChanges();
}
