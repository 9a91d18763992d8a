/*
 * Reads the seminarDetail value from a SeminarActivityState. get casts its argument to
 * SeminarActivityState and calls getSeminarDetail, and one shared instance is kept in INSTANCE.
 */
package app.seminar.activity;

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState;

import g1.a.m;
import g1.y.c.r;

// Property reference to SeminarActivityState.seminarDetail
public final class SeminarDetailAccessor extends r {
    public static final m INSTANCE = new SeminarDetailAccessor();

    public SeminarDetailAccessor() {
        super(SeminarActivityState.class, "seminarDetail", "getSeminarDetail()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarActivityState) obj).getSeminarDetail();
    }
}
