/*
 * When invoked with an MvRxState, ignores what the state holds and calls postInvalidate on the
 * host's view cast to a0, then returns s.a.
 */
package app.seminar.activity;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;

import i.b.a.a0;

public final class SeminarStateInvalidator extends j implements l {
    /**
     * The view is read from host on every call, not captured when this object is built.
     */
    public final SeminarActivityFragment.ViewModelLazyInitializer host;

    public SeminarStateInvalidator(SeminarActivityFragment.ViewModelLazyInitializer host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        i_2.f((MvRxState) obj, "it");
        ((a0) this.host.view).postInvalidate();
        return s.a;
    }
}
