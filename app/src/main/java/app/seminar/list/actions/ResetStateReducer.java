/*
 * Reducer that returns SeminarListState with seminars set to Uninitialized. FetchErrorConsumer
 * applies it on fetch failure, so the state is no longer Loading and LoadSeminarsAction may fetch
 * again.
 */
package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import kotlin.jvm.functions.Function1;

import com.airbnb.mvrx.Uninitialized;

public final class ResetStateReducer extends kotlin.jvm.internal.Lambda<SeminarListState> implements Function1<SeminarListState, SeminarListState> {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer();

    public ResetStateReducer() {
        super(1);
    }

    @Override
    public final SeminarListState invoke(SeminarListState seminarListState) {
        return seminarListState.copy(Uninitialized.INSTANCE);
    }
}
