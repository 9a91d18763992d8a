/*
 * Reducer that replaces the seminars value in SeminarListState with a new Loading, marking a fetch
 * as pending; LoadSeminarsAction applies it before starting a reload.
 */
package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import kotlin.jvm.functions.Function1;

import com.airbnb.mvrx.Loading;

public final class ClearSeminarsReducer extends kotlin.jvm.internal.Lambda<SeminarListState> implements Function1<SeminarListState, SeminarListState> {
    public static final ClearSeminarsReducer INSTANCE = new ClearSeminarsReducer();

    public ClearSeminarsReducer() {
        super(1);
    }

    @Override
    public final SeminarListState invoke(SeminarListState seminarListState) {
        return seminarListState.copy(new Loading<>());
    }
}
