/*
 * Builds the request that registers an attendee, given by first and last name, for the session's
 * attendee. Each invoke creates a fresh Observable, and AttendeeAddMapper discards the response
 * body.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.trip.sync.NetworkFetcher;
import app.cms.seminar.CmsSeminarAttendeePostParam;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddAttendeeCall extends Lambda implements Function0 {
    public final SeminarNetworkClient repository;
    public final SeminarSession session;
    public final String firstName;
    public final String lastName;

    @Override
    public Object invoke() {
        SeminarNetworkClient repo = this.repository;
        NetworkFetcher fetcher = repo.networkCaller;
        org.koin.core.module.Module module = SeminarModule.module;
        // The first argument joins the fixed word with the session's attendee token. The language
        // code comes from the current preferences locale, so both are read anew on every invoke.
        io.reactivex.Observable call = repo.seminarApi.addAttendee("Attendee " + session.getAttendeeToken(), repository.preferences.getLocale().getLanguage(), new CmsSeminarAttendeePostParam(this.firstName, this.lastName));
        return fetcher.fetchMapped("cm.seminar", call, AttendeeAddMapper.INSTANCE);
    }

    public AddAttendeeCall(SeminarNetworkClient seminarRepository, SeminarSession seminarSession, String str, String str2) {
        super(0);
        this.repository = seminarRepository;
        this.session = seminarSession;
        this.firstName = str;
        this.lastName = str2;
    }
}
