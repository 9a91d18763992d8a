package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListModel;
import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import g1.s;
import g1.y.b.l;

import app.resort.summary.PersistedSeminarSerialized;
import app.seminar.ListObservableMapper;
import app.seminar.NonNullPredicate;
import app.seminar.OptionalWrapper;
import app.seminar.PassThroughMapper;
import app.seminar.SeminarRepository;
import app.seminar.SeminarSummaryMapper2;
import app.seminar.SessionConverter;
import app.seminar.SessionRowMapper;

import i.b.a.m;

import java.util.List;

import q2.b.n;
import q2.b.w.e.e.q0;

/**
 * Starts the seminar load unless one is already marked in state.
 */
public final class LoadSeminarsAction extends g1.y.c.j implements l {
    public final SeminarListModel model;

    @Override
    public Object invoke(Object obj) {
        SeminarListState seminarListState = (SeminarListState) obj;
        // A seminars value that is already an m means a load is under way, so a repeat call does
        // nothing.
        if (!(seminarListState.getSeminars() instanceof m)) {
            // The state is marked before the chain is built, so a call arriving during the query
            // sees m and is skipped.
            this.model.setState(ClearSeminarsReducer.INSTANCE);
            SeminarListModel seminarListModel = this.model;
            SeminarRepository seminarRepository = seminarListModel.seminarRepository;
            // The seminar rows are read from the DAO and each row is mapped through the repository
            // into a summary. Rows whose optional result is empty are dropped by the non-null
            // filter.
            n<List<PersistedSeminarSerialized>> persistedSeminars = seminarRepository.seminarProvider.seminarDao.findAll();
            q2.b.m ioScheduler = q2.b.a0.a.c;
            n persistedSeminarsOnIo = persistedSeminars.h(ioScheduler);
            q2.b.h wishListCall = new q2.b.w.e.d.a<>(persistedSeminarsOnIo, ListObservableMapper.INSTANCE).v(SessionRowMapper.INSTANCE);
            wishListCall = wishListCall.D(ioScheduler).v(new SessionConverter<>(seminarRepository)).p(PassThroughMapper.INSTANCE).v(OptionalWrapper.INSTANCE).o(NonNullPredicate.INSTANCE).v(SeminarSummaryMapper2.INSTANCE);
            // Collect the mapped summaries into a list with a capacity hint of 16
            q2.b.w.b.b.a(16, "capacityHint");
            q0 seminarSummaries = new q0<>(wishListCall, 16);
            // On error the state is reset instead of keeping the m marker, so the guard above does
            // not block the next call.
            n c = new q2.b.w.e.f.g<>(seminarSummaries, q2.b.s.a.a.a()).c(new FetchErrorConsumer<>(this));
            // Each Async the stream produces is written into state by AsyncSeminarsReducer.
            seminarListModel.execute(c, AsyncSeminarsReducer.INSTANCE);
        }
        return s.a;
    }

    public LoadSeminarsAction(SeminarListModel seminarListModel) {
        super(1);
        this.model = seminarListModel;
    }
}
