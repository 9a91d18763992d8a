/*
 * Starts a seminar reload when invoked with the current SeminarListState, unless one is already in
 * progress. It first marks the list as Loading, then builds an RxJava chain that reads persisted
 * seminars on the IO scheduler, maps and filters each row into a SeminarSummary, and gathers them
 * into a list. The result is observed on the Android main thread and handed to the model's execute
 * with AsyncSeminarsReducer, which writes each Async stage into state; on error FetchErrorConsumer
 * also resets the seminars to Uninitialized.
 */
package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListModel;
import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.resort.summary.PersistedSeminarSerialized;
import app.seminar.ListObservableMapper;
import app.seminar.NonNullPredicate;
import app.seminar.OptionalWrapper;
import app.seminar.PassThroughMapper;
import app.seminar.SeminarRepository;
import app.seminar.SeminarSummaryMapper2;
import app.seminar.SessionConverter;
import app.seminar.SessionRowMapper;

import com.airbnb.mvrx.Loading;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoadSeminarsAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SeminarListModel model;

    @Override
    public Object invoke(Object obj) {
        SeminarListState seminarListState = (SeminarListState) obj;
        // Skipping when the state is already Loading keeps repeated invocations from starting
        // overlapping fetches.
        if (!(seminarListState.getSeminars() instanceof Loading)) {
            this.model.updateState(ClearSeminarsReducer.INSTANCE);
            SeminarListModel seminarListModel = this.model;
            SeminarRepository seminarRepository = seminarListModel.getSeminarRepository();
            Single<List<PersistedSeminarSerialized>> persistedSeminars = seminarRepository.seminarRepository.seminarDao.observeAll();
            io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
            Single persistedSeminarsOnIo = persistedSeminars.subscribeOn(ioScheduler);
            io.reactivex.Observable wishListCall = persistedSeminarsOnIo.flatMapObservable(ListObservableMapper.INSTANCE).map(SessionRowMapper.INSTANCE);
            wishListCall = wishListCall.subscribeOn(ioScheduler).map(new SessionConverter<>(seminarRepository)).flatMap(PassThroughMapper.INSTANCE).map(OptionalWrapper.INSTANCE).filter(NonNullPredicate.INSTANCE).map(SeminarSummaryMapper2.INSTANCE);
            // Collect the mapped summaries into a list with a capacity hint of 16
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
            Single seminarSummaries = wishListCall.toList(16);
            // doOnError runs FetchErrorConsumer before the error reaches the subscription made
            // through execute.
            Single c = seminarSummaries.observeOn(AndroidSchedulers.mainThread()).doOnError(new FetchErrorConsumer<>(this));
            seminarListModel.execute(c, AsyncSeminarsReducer.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public LoadSeminarsAction(SeminarListModel seminarListModel) {
        super(1);
        this.model = seminarListModel;
    }
}
