package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendees;
import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

import app.cache.prefs.AppPreferences;
import app.content.dao.SeminarPersister;
import app.content.dao.SeminarProvider;
import app.network.client.Resource;
import app.trip.sync.FallbackOnError;
import app.util.rx.ResourceObservables;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every network call here is keyed by a SeminarSession rebuilt from the row stored for a seminar
 * id, not by the bare id.
 */
public final class SeminarRepository {
    public final SeminarPersister persister;
    public final SeminarProvider seminarRepository;
    public final SeminarNetworkClient networkClient;
    public final AppPreferences preferences;

    public SeminarRepository(SeminarPersister seminarPersister, SeminarProvider seminarProvider, SeminarNetworkClient networkClient, AppPreferences preferences) {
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
     * The same fetcher is both invoked now and handed to FallbackOnError. Results come back
     * ordered by last name, then first name, case-insensitively.
     */
    public final q2.b.h<Resource<SeminarAttendees>> loadAttendees(SeminarSession seminarSession) {
        Intrinsics.checkNotNullParameter(seminarSession, "seminarSession");
        SeminarNetworkClient client = this.networkClient;
        Objects.requireNonNull(client);
        Intrinsics.checkNotNullParameter(seminarSession, "seminarSession");
        SeminarAttendeesFetcher fetcher = new SeminarAttendeesFetcher(client, seminarSession);
        q2.b.h listState = ((q2.b.h) fetcher.invoke()).p(new FallbackOnError<>(fetcher));
        Intrinsics.checkNotNullExpressionValue(listState, "this().flatMap { state -…st(state)\n        }\n    }");
        return ResourceObservables.mapData(listState, AttendeesSorter.INSTANCE);
    }

    /**
     * Looks up the persisted session for seminarId first, then requests the seminar detail with
     * that session.
     */
    public final q2.b.h<Resource<SeminarSummary>> fetchDetail(long seminarId) {
        q2.b.h observable = findPersistedSession(seminarId).D(q2.b.a0.a.c).p(new q2.b.v.h() {
            @Override
            public Object a(Object obj) {
                SeminarSession seminarSession = (SeminarSession) obj;
                Intrinsics.checkNotNullParameter(seminarSession, "it");
                return SeminarRepository.this.networkClient.fetchSeminarDetail(seminarSession);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "findPersistedSeminarSess….fetchSeminarDetail(it) }");
        return observable;
    }

    /**
     * Same lookup as fetchDetail, then goes through loadAttendees, so the attendee list arrives
     * sorted.
     */
    public final q2.b.h<Resource<SeminarAttendees>> fetchAttendees(long seminarId) {
        q2.b.h observable = findPersistedSession(seminarId).D(q2.b.a0.a.c).p(new q2.b.v.h() {
            @Override
            public Object a(Object obj) {
                SeminarSession seminarSession = (SeminarSession) obj;
                Intrinsics.checkNotNullParameter(seminarSession, "it");
                return SeminarRepository.this.loadAttendees(seminarSession);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "findPersistedSeminarSess…tendees(it)\n            }");
        return observable;
    }

    /**
     * Reads the stored row for seminarId and converts it with PersistedSessionMapper; the stored
     * JSON is not read on this path.
     */
    public final q2.b.h<SeminarSession> findPersistedSession(long seminarId) {
        q2.b.h observable = this.seminarRepository.seminarDao.findById(seminarId).h(q2.b.a0.a.c).e(PersistedSessionMapper.INSTANCE).i();
        Intrinsics.checkNotNullExpressionValue(observable, "seminarProvider.findBySe…         }.toObservable()");
        return observable;
    }
}
