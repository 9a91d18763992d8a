/*
 * Turns a stored seminar row back into a SeminarSession for an RxJava stream by copying its ids,
 * resort code and attendee token field by field.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.resort.summary.PersistedSeminarSerialized;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same conversion as PersistedSessionMapper, ignoring the stored JSON; keep the two in step.
 */
public final class SessionRowMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Shared instance, since apply keeps no state.
     */
    public static final SessionRowMapper INSTANCE = new SessionRowMapper<>();

    @Override
    public Object apply(Object obj) {
        PersistedSeminarSerialized persistedSeminarSerialized = (PersistedSeminarSerialized) obj;
        // A null row throws here before any field is read.
        Intrinsics.checkNotNullParameter(persistedSeminarSerialized, "it");
        return new SeminarSession(persistedSeminarSerialized.seminarId, persistedSeminarSerialized.resortId, persistedSeminarSerialized.resortCode, persistedSeminarSerialized.attendeeId, persistedSeminarSerialized.attendeeToken);
    }
}
