package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListState;

import g1.y.b.l;

import i.b.a.m;

/**
 * Shared stateless instance; it replaces only the seminars value with a fresh m, which
 * LoadSeminarsAction checks to skip repeated loads.
 */
public final class ClearSeminarsReducer extends g1.y.c.j implements l<SeminarListState, SeminarListState> {
    public static final ClearSeminarsReducer INSTANCE = new ClearSeminarsReducer();

    public ClearSeminarsReducer() {
        super(1);
    }

    @Override
    public final SeminarListState invoke(SeminarListState seminarListState) {
        return seminarListState.copy(new m<>());
    }
}
