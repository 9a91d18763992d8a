/*
 * Converts a CMS seminar session into a domain SeminarSession by copying its seminar id, resort
 * id, resort code, attendee id and attendee token, in that order.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.cms.seminar.CmsSeminarSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionMapper extends Lambda<SeminarSession> implements Function1<CmsSeminarSession, SeminarSession> {
    public final SeminarNetworkClient repository;

    public SessionMapper(SeminarNetworkClient seminarRepository) {
        super(1);
        this.repository = seminarRepository;
    }

    @Override
    public final SeminarSession invoke(CmsSeminarSession session) {
        // A null session throws NullPointerException on the first getter call.
        return new SeminarSession(session.getSeminarId(), session.getResortId(), session.getResortCode(), session.getAttendeeId(), session.getAttendeeToken());
    }
}
