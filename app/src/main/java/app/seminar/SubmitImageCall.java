/*
 * Builds the request that sends an image string for the session's attendee through updateAttendees
 * and maps the response to NoValue. Each invoke builds a new Observable.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitImageCall extends Lambda implements Function0 {
    public final SeminarNetworkClient repository;
    public final SeminarSession session;
    public final String image;

    @Override
    public Object invoke() {
        SeminarNetworkClient repo = this.repository;
        NetworkFetcher fetcher = repo.networkCaller;
        org.koin.core.module.Module module = SeminarModule.module;
        // The image string is sent unchanged, after the attendee-token text and the language code
        // of the current preferences locale.
        io.reactivex.Observable call = repo.seminarApi.updateAttendees("Attendee " + session.getAttendeeToken(), this.repository.preferences.getLocale().getLanguage(), this.image);
        return fetcher.fetchMapped("cm.seminar", call, ImageSubmitMapper.INSTANCE);
    }

    public SubmitImageCall(SeminarNetworkClient seminarRepository, SeminarSession seminarSession, String str) {
        super(0);
        this.repository = seminarRepository;
        this.session = seminarSession;
        this.image = str;
    }
}
