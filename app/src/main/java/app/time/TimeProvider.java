/*
 * Contract for the current time, epoch milliseconds and a stream of time-of-day bands.
 */
package app.time;

import org.threeten.bp.LocalTime;

import io.reactivex.Observable;

public interface TimeProvider {
    LocalTime currentTime();

    long currentMillis();

    Observable<TimeOfDay> timeOfDayChanges();
}
