/*
 * Kotlin property reference to SeminarParticipantListState.seminarDetail. get casts the receiver
 * to that state and returns getSeminarDetail(), which the signature string passed to the
 * superclass declares as an MvRx Async.
 */
package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState;

public final class SeminarDetailProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new SeminarDetailProperty();

    public SeminarDetailProperty() {
        super(SeminarParticipantListState.class, "seminarDetail", "getSeminarDetail()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarParticipantListState) obj).getSeminarDetail();
    }
}
