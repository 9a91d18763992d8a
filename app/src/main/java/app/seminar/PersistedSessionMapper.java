/*
 * RxJava function that turns a stored seminar row into the SeminarSession used for network calls.
 * It copies the seminar id, resort id, resort code, attendee id and attendee token. The JSON
 * string that SeminarSaver stores alongside these values is not used here.
 * SeminarRepository.findPersistedSession applies the shared INSTANCE to each row read from the
 * DAO.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.resort.summary.PersistedSeminarSerialized;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedSessionMapper<T, R> implements io.reactivex.functions.Function {
    public static final PersistedSessionMapper INSTANCE = new PersistedSessionMapper<>();

    @Override
    public Object apply(Object obj) {
        PersistedSeminarSerialized persistedSeminarSerialized = (PersistedSeminarSerialized) obj;
        Intrinsics.checkNotNullParameter(persistedSeminarSerialized, "it");
        return new SeminarSession(persistedSeminarSerialized.seminarId, persistedSeminarSerialized.resortId, persistedSeminarSerialized.resortCode, persistedSeminarSerialized.attendeeId, persistedSeminarSerialized.attendeeToken);
    }
}
