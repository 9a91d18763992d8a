/*
 * Iterable range of LocalTime values from start to endInclusive with a step, whose iteration is
 * delegated to TimeRangeIterator.
 */
package app.time2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.threeten.bp.LocalTime;

public final class TimeRange2 implements Iterable, KMappedMarker {
    public final LocalTime start;
    public final LocalTime endInclusive;
    public final long step;

    /**
     * Each call builds a fresh iterator, so the range can be walked more than once.
     */
    public Iterator iterator() {
        return (Iterator)(new TimeRangeIterator(this.start, this.endInclusive, this.step));
    }

    public TimeRange2(LocalTime start, LocalTime endInclusive, long step) {
        super();
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
    }
}
