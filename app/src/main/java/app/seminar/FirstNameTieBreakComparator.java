/*
 * Orders speakers by a primary comparator and breaks ties by first name, ignoring case, so for
 * equal primary keys "al" comes before "Bo".
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSpeaker;

import java.util.Comparator;

public final class FirstNameTieBreakComparator<T> implements Comparator<T> {
    public final Comparator primary;

    public FirstNameTieBreakComparator(Comparator comparator, Comparator comparator2) {
        this.primary = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.primary.compare(t, t2);
        if (compare == 0) {
            // Both items must be SeminarSpeaker instances, or the cast throws ClassCastException.
            compare = String.CASE_INSENSITIVE_ORDER.compare(((SeminarSpeaker) t).getFName(), ((SeminarSpeaker) t2).getFName());
        }
        return compare;
    }
}
