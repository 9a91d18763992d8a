/*
 * Reorders a SeminarAttendees value by name and returns a copy that holds the sorted list.
 * SeminarRepository.loadAttendees applies the shared INSTANCE through mapState. The order comes
 * from a NameComparator that wraps a LastNameComparator, so last names decide first and first
 * names break ties, both compared case-insensitively.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendee;
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class AttendeesSorter extends Lambda implements Function1 {
    public static final AttendeesSorter INSTANCE = new AttendeesSorter();

    public AttendeesSorter() {
        super(1);
    }

    // Sorts attendees by last name, then first name, ignoring case.
    @Override
    public Object invoke(Object obj) {
        SeminarAttendees seminarAttendees = (SeminarAttendees) obj;
        Intrinsics.checkNotNullParameter(seminarAttendees, "it");
        List<SeminarAttendee> attendees = seminarAttendees.getAttendees();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        StringsKt.getCASE_INSENSITIVE_ORDER(stringCompanion);
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        LastNameComparator lastNameComparator = new LastNameComparator(comparator);
        StringsKt.getCASE_INSENSITIVE_ORDER(stringCompanion);
        // sortedWith builds a new list, so the incoming attendee list keeps its order. For
        // example, last names Lee, lee and Adams with first names Bo, Ann and Zed come out as
        // Adams Zed, lee Ann, Lee Bo.
        return seminarAttendees.copy(CollectionsKt.sortedWith(attendees, new NameComparator(lastNameComparator, comparator)));
    }
}
