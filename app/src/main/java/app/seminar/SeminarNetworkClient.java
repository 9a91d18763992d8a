/*
 * Fetches the registration summary of a seminar session from the seminar API and maps the JSON
 * into a SeminarSummary. The fields form a shared context that FetchSummaryTask and this package's
 * request objects read directly: the API, the fetcher, the preferences that supply the locale, and
 * the mapper.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.FallbackOnError;
import app.trip.sync.NetworkFetcher;
import app.cache.prefs.AppPreferences;
import app.network.client.Resource;
import app.network.api.SeminarApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeminarNetworkClient {
    public final NetworkFetcher networkCaller;
    public final AppPreferences preferences;
    public final AuthHeaderProvider networkParameters;
    public final SeminarMapper seminarMapper;
    public final SeminarApi seminarApi;

    /**
     * Captures the client and the session so the request can be built again by invoking the task.
     * SeminarSummaryMapper reads both fields back through this task.
     */
    static final class FetchSummaryTask extends Lambda implements Function0 {
        final SeminarNetworkClient repository;
        final SeminarSession seminarSession;

        @Override
        public Object invoke() {
            SeminarNetworkClient repo = this.repository;
            NetworkFetcher fetcher = this.repository.networkCaller;
            org.koin.core.module.Module module = SeminarModule.module;
            // The authorisation text is built from the session's attendee token, and the language
            // comes from the current locale; both are read at each invoke.
            io.reactivex.Observable call = repo.seminarApi.getRegistrations("Attendee " + this.seminarSession.getAttendeeToken(), this.repository.preferences.getLocale().getLanguage());
            return fetcher.fetchMapped("cm.seminar", call, new SeminarSummaryMapper(this));
        }

        FetchSummaryTask(SeminarNetworkClient repository, SeminarSession seminarSession) {
            super(0);
            this.repository = repository;
            this.seminarSession = seminarSession;
        }
    }

    public final io.reactivex.Observable<Resource<SeminarSummary>> fetchSummary(SeminarSession session) {
        FetchSummaryTask task = new FetchSummaryTask(this, session);
        // The task is invoked once here for the first request. The same instance is handed to
        // FallbackOnError, which is applied to every emitted Resource.
        io.reactivex.Observable result = ((io.reactivex.Observable) task.invoke()).flatMap(new FallbackOnError<>(task));
        return result;
    }

    public SeminarNetworkClient(SeminarApi seminarApi, SeminarMapper seminarMapper, AuthHeaderProvider networkParameters, AppPreferences preferences, NetworkFetcher networkCaller) {
        this.seminarApi = seminarApi;
        this.seminarMapper = seminarMapper;
        this.networkParameters = networkParameters;
        this.preferences = preferences;
        this.networkCaller = networkCaller;
    }
}
