/*
 * Reads the activity value from a SeminarActivityState. get casts its argument to
 * SeminarActivityState and calls getActivity, and one shared instance is kept in INSTANCE.
 */
package app.seminar.activity;

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState;

import g1.a.m;
import g1.y.c.r;

// Property reference to SeminarActivityState.activity
public final class SeminarActivityAccessor extends r {
    public static final m INSTANCE = new SeminarActivityAccessor();

    public SeminarActivityAccessor() {
        super(SeminarActivityState.class, "activity", "getActivity()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarActivityState) obj).getActivity();
    }
}
