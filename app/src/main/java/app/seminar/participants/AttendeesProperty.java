/*
 * Kotlin property reference to SeminarParticipantListState.attendees. get casts the receiver to
 * that state and returns getAttendees(), which the signature string passed to the superclass
 * declares as an MvRx Async.
 */
package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState;

public final class AttendeesProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new AttendeesProperty();

    public AttendeesProperty() {
        super(SeminarParticipantListState.class, "attendees", "getAttendees()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarParticipantListState) obj).getAttendees();
    }
}
