/*
 * Orders SeminarAttendee objects by last name with String.CASE_INSENSITIVE_ORDER. AttendeesSorter
 * uses it as the primary comparison inside NameComparator.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendee;

import java.util.Comparator;

public final class LastNameComparator<T> implements Comparator<T> {
    public LastNameComparator(Comparator comparator) {
    }

    // Compares attendees by last name, ignoring case.
    @Override
    public final int compare(T first, T second) {
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        // Both arguments are cast to SeminarAttendee, so any other element type throws
        // ClassCastException.
        return comparator.compare(((SeminarAttendee) first).getLName(), ((SeminarAttendee) second).getLName());
    }
}
