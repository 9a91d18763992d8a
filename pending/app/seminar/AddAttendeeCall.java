package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.trip.sync.NetworkFetcher;
import app.cms.seminar.CmsSeminarAttendeePostParam;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posts the attendee's first and last name for the session. It uses the same "Attendee" token
 * header, language code and fetch key as the other seminar calls.
 */
public final class AddAttendeeCall extends Lambda implements Function0 {
    public final SeminarRepository2 repository;
    public final SeminarSession session;
    public final String firstName;
    public final String lastName;

    @Override
    public Object invoke() {
        SeminarRepository2 repo = this.repository;
        NetworkFetcher fetcher = repo.networkCaller;
        v2.c.c.j.a module = SeminarModule.module;
        q2.b.h call = repo.seminarApi.addSeminarAttendee("Attendee " + session.getAttendeeToken(), repository.preferences.getLocale().getLanguage(), new CmsSeminarAttendeePostParam(this.firstName, this.lastName));
        return fetcher.fetchMapped("cm.seminar", call, AttendeeAddMapper.INSTANCE);
    }

    /**
     * str is the first name and str2 is the last name. Swapping the arguments swaps the posted
     * fields.
     */
    public AddAttendeeCall(SeminarRepository2 seminarRepository, SeminarSession seminarSession, String str, String str2) {
        super(0);
        this.repository = seminarRepository;
        this.session = seminarSession;
        this.firstName = str;
        this.lastName = str2;
    }
}
