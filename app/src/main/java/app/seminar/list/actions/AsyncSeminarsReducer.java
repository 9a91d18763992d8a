/*
 * Reducer that stores an async seminar fetch result (loading, success or failure) into
 * SeminarListState via copy. LoadSeminarsAction passes the shared INSTANCE to execute as the
 * result reducer.
 */
package app.seminar.list.actions;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AsyncSeminarsReducer extends kotlin.jvm.internal.Lambda<SeminarListState> implements Function2<SeminarListState, Async<? extends List<SeminarSummary>>, SeminarListState> {
    public static final AsyncSeminarsReducer INSTANCE = new AsyncSeminarsReducer();

    public AsyncSeminarsReducer() {
        super(2);
    }

    @Override
    public final SeminarListState invoke(SeminarListState seminarListState, Async<? extends List<SeminarSummary>> async) {
        return seminarListState.copy(async);
    }
}
