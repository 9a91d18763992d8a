/*
 * Gives access to seminar data by combining the local seminar store with network calls.
 * fetchDetail and fetchAttendees both start from findPersistedSession, which reads the stored row
 * for a seminar id and turns it into a SeminarSession. Each emitted session then drives the
 * network request, so no request runs until a stored row is emitted. loadAttendees builds a new
 * SeminarAttendeesFetcher per call, wraps its result with FallbackOnError and sorts the attendees
 * by name. SeminarSaver uses the persister and preferences fields to store a seminar and raise the
 * stored-seminar flag.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendees;
import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

import app.cache.prefs.AppPreferences;
import app.content.dao.SeminarRepository2;
import app.network.client.Resource;
import app.trip.sync.FallbackOnError;
import app.util.AppUtilsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SeminarRepository {
    /**
     * Writes seminar rows, and SeminarSaver uses it for the Gson instance and the DAO insert.
     */
    public final SeminarRepository2 persister;
    /**
     * Reads seminar rows through its seminarDao in findPersistedSession.
     */
    public final app.content.dao.SeminarRepository seminarRepository;
    public final SeminarNetworkClient networkClient;
    public final AppPreferences preferences;

    public SeminarRepository(SeminarRepository2 seminarPersister, app.content.dao.SeminarRepository seminarProvider, SeminarNetworkClient networkClient, AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(seminarPersister, "seminarPersister");
        Intrinsics.checkNotNullParameter(seminarProvider, "seminarProvider");
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.persister = seminarPersister;
        this.seminarRepository = seminarProvider;
        this.networkClient = networkClient;
        this.preferences = preferences;
    }

    /**
     * Takes an already resolved session, so unlike fetchAttendees it does no store lookup and sets
     * no scheduler of its own.
     */
    public final io.reactivex.Observable<Resource<SeminarAttendees>> loadAttendees(SeminarSession seminarSession) {
        Intrinsics.checkNotNullParameter(seminarSession, "seminarSession");
        SeminarNetworkClient client = this.networkClient;
        Objects.requireNonNull(client);
        Intrinsics.checkNotNullParameter(seminarSession, "seminarSession");
        // One fetcher serves both the first request and FallbackOnError, so both use the same
        // client and session.
        SeminarAttendeesFetcher fetcher = new SeminarAttendeesFetcher(client, seminarSession);
        // Each state emitted by the first request goes through FallbackOnError, and flatMap merges
        // the observable it returns.
        io.reactivex.Observable listState = ((io.reactivex.Observable) fetcher.invoke()).flatMap(new FallbackOnError<>(fetcher));
        Intrinsics.checkNotNullExpressionValue(listState, "this().flatMap { state -…st(state)\n        }\n    }");
        // AttendeesSorter runs after CmsAttendeesMapper has already sorted by AttendeeSortKeys, so
        // its case-insensitive last-name-then-first-name order decides what callers receive.
        return AppUtilsKt.mapState(listState, AttendeesSorter.INSTANCE);
    }

    public final io.reactivex.Observable<Resource<SeminarSummary>> fetchDetail(long seminarId) {
        // subscribeOn(io) keeps the store lookup off the subscribing thread, such as the main
        // thread. The summary request is chained by flatMap for each session found.
        io.reactivex.Observable observable = findPersistedSession(seminarId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object obj) {
                SeminarSession seminarSession = (SeminarSession) obj;
                Intrinsics.checkNotNullParameter(seminarSession, "it");
                // Each session emitted by the lookup starts its own summary request through the
                // network client.
                return SeminarRepository.this.networkClient.fetchSummary(seminarSession);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "findPersistedSeminarSess….fetchSeminarDetail(it) }");
        return observable;
    }

    public final io.reactivex.Observable<Resource<SeminarAttendees>> fetchAttendees(long seminarId) {
        // Runs the same store lookup as fetchDetail but chains loadAttendees, so attendees are
        // only requested for a seminar that has a stored row.
        io.reactivex.Observable observable = findPersistedSession(seminarId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object obj) {
                SeminarSession seminarSession = (SeminarSession) obj;
                Intrinsics.checkNotNullParameter(seminarSession, "it");
                return SeminarRepository.this.loadAttendees(seminarSession);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "findPersistedSeminarSess…tendees(it)\n            }");
        return observable;
    }

    public final io.reactivex.Observable<SeminarSession> findPersistedSession(long seminarId) {
        // Each stored row becomes a SeminarSession through PersistedSessionMapper. If the DAO
        // emits no row, no session follows and no network call is made.
        io.reactivex.Observable observable = this.seminarRepository.seminarDao.findById(seminarId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(PersistedSessionMapper.INSTANCE).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "seminarProvider.findBySe…         }.toObservable()");
        return observable;
    }
}
