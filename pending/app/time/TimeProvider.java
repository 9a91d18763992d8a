package app.time;

import org.threeten.bp.LocalTime;

import q2.b.Observable;

/**
 * Provides clock reads plus a stream of TimeOfDay buckets.
 */
public interface TimeProvider {
    LocalTime currentTime();

    long currentMillis();

    Observable<TimeOfDay> timeOfDayChanges();
}
