/*
 * Orders ScheduleType values by their text through compareValues, which ranks a null text before
 * any non-null one.
 */
package app.activities;

import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;

import java.util.Comparator;

public final class ScheduleTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScheduleType) t).getText(), ((ScheduleType) t2).getText());
    }
}
