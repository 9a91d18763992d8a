package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import g1.y.b.l;

import i.b.a.t0;

/**
 * Applied when loading fails; it replaces the seminars value with the shared t0.a instance.
 */
public final class ResetStateReducer extends g1.y.c.j implements l<SeminarListState, SeminarListState> {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer();

    public ResetStateReducer() {
        super(1);
    }

    @Override
    public final SeminarListState invoke(SeminarListState seminarListState) {
        return seminarListState.copy(t0.a);
    }
}
