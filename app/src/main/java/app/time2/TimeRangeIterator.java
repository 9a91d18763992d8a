/*
 * Iterates LocalTime values from a start up to an inclusive end in fixed minute steps; currentTime
 * holds the next value and becomes null once stepping stops.
 */
package app.time2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.threeten.bp.LocalTime;

/**
 * Yields times from start to end inclusive. For example, 09:00 to 10:00 with step 30 gives 09:00,
 * 09:30, 10:00. A start after the end yields nothing.
 */
public final class TimeRangeIterator implements Iterator, KMappedMarker {
    public final LocalTime startTime;
    public final LocalTime endTimeInclusive;
    public final long stepMinutes;
    public LocalTime currentTime;

    public boolean hasNext() {
        return currentTime != null && currentTime.compareTo(endTimeInclusive) <= 0;
    }

    /**
     * Read-only: removal always throws.
     */
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            LocalTime current = currentTime;
            LocalTime next = currentTime.plusMinutes(stepMinutes);

            // LocalTime wraps at midnight, so a step that does not move forward ends iteration:
            // 23:30 plus 60 gives 00:30, which is not after 23:30, so currentTime becomes null. A
            // zero or negative step likewise yields one value.
            currentTime = next.isAfter(current) ? next : null;

            return current;
        }
    }

    public TimeRangeIterator(LocalTime startTime, LocalTime endTimeInclusive, long stepMinutes) {
        super();
        this.startTime = startTime;
        this.endTimeInclusive = endTimeInclusive;
        this.stepMinutes = stepMinutes;

        currentTime = startTime;
    }
}
