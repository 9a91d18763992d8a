package unnamed;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendee;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of the attendee list: last name first, then first name.
 */
public final class AttendeeSortKeys {
    public static final Function1<SeminarAttendee, Comparable<?>> PRIMARY = attendee -> attendee.getLName();
    public static final Function1<SeminarAttendee, Comparable<?>> SECONDARY = attendee -> attendee.getFName();
}
