/*
 * Zero-argument function that starts one attendees request for a given session and returns the
 * resulting observable. SeminarRepository.loadAttendees invokes it directly and also hands the
 * same fetcher to FallbackOnError. Each call reads the current language from preferences and
 * attaches a new CmsAttendeesMapper to convert the response.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

import app.network.api.SeminarApi;
import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

public final class SeminarAttendeesFetcher extends Lambda implements Function0 {
    public final SeminarNetworkClient client;
    public final SeminarSession session;

    public SeminarAttendeesFetcher(SeminarNetworkClient seminarNetworkClient, SeminarSession seminarSession) {
        super(0);
        this.client = seminarNetworkClient;
        this.session = seminarSession;
    }

    @Override
    public Object invoke() {
        SeminarNetworkClient seminarNetworkClient = this.client;
        NetworkFetcher networkFetcher = seminarNetworkClient.networkCaller;
        Module koinModule = SeminarModule.module;
        SeminarApi seminarApi = seminarNetworkClient.seminarApi;
        long seminarId = this.session.getSeminarId();
        // The attendee token is prefixed with "Attendee ", so token abc gives the header value
        // "Attendee abc".
        String authorization = "Attendee " + this.session.getAttendeeToken();
        // Only the language part of the locale is sent, so a de_AT locale sends "de".
        io.reactivex.Observable attendees = seminarApi.getAttendees(seminarId, authorization, this.client.preferences.getLocale().getLanguage());
        Intrinsics.checkNotNullExpressionValue(attendees, "seminarApi.fetchSeminarA…anguage\n                )");
        return networkFetcher.fetchMapped("cm.seminar", attendees, new CmsAttendeesMapper(this));
    }
}
