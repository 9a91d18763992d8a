/*
 * Contract for date queries: the current date and time, checks of an instant against today, a run
 * of consecutive dates, and a stream of Day values that follows the calendar date.
 */
package app.time;

import com.elvavio.normerex.domain.model.Day;

import java.util.List;

import io.reactivex.Observable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public interface DayProvider {
    LocalDateTime currentDateTime();

    LocalDate today();

    boolean isToday(Instant instant);

    boolean isBeforeTomorrow(Instant instant);

    List<LocalDate> nextDays(LocalDate today, int count);

    Observable<Day> dayChanges();
}
