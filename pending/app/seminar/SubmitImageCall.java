package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the image string unchanged for the session's attendee, with the same token header and
 * language code. The response body is dropped through ImageSubmitMapper.
 */
public final class SubmitImageCall extends Lambda implements Function0 {
    public final SeminarRepository2 repository;
    public final SeminarSession session;
    public final String image;

    @Override
    public Object invoke() {
        SeminarRepository2 repo = this.repository;
        NetworkFetcher fetcher = repo.networkCaller;
        v2.c.c.j.a module = SeminarModule.module;
        q2.b.h call = repo.seminarApi.submitAttendeeImage("Attendee " + session.getAttendeeToken(), this.repository.preferences.getLocale().getLanguage(), this.image);
        return fetcher.fetchMapped("cm.seminar", call, ImageSubmitMapper.INSTANCE);
    }

    public SubmitImageCall(SeminarRepository2 seminarRepository, SeminarSession seminarSession, String str) {
        super(0);
        this.repository = seminarRepository;
        this.session = seminarSession;
        this.image = str;
    }
}
