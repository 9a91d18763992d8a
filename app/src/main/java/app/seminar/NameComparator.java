/*
 * Comparator over SeminarAttendee objects that asks a primary comparator first and compares first
 * names case-insensitively only when that comparator reports a tie. AttendeesSorter builds it with
 * a LastNameComparator as the primary.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendee;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
    /**
     * Decides the order alone for any pair it ranks as unequal, and first names are not consulted
     * then.
     */
    public final Comparator primaryComparator;

    public NameComparator(Comparator comparator, Comparator secondaryComparator) {
        this.primaryComparator = comparator;
    }

    // Falls back to the first name, ignoring case, when the primary comparison is a tie.
    @Override
    public final int compare(T first, T second) {
        int compare = this.primaryComparator.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        return comparator.compare(((SeminarAttendee) first).getFName(), ((SeminarAttendee) second).getFName());
    }
}
