/*
 * Orders activities by start time, ascending; compareValues puts a null start before any non-null
 * one, and both items must be SeminarActivity.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarActivity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((SeminarActivity) t).getTimePeriod().getStartTime(), ((SeminarActivity) t2).getTimePeriod().getStartTime());
    }
}
