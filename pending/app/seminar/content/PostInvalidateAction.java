/*
 * A one-argument function that calls postInvalidate on the view held by the given fragment
 * initializer, cast to a0, and returns s.a. The state argument is only cast to MvRxState and
 * handed to g1.y.c.i_2.f with the label "it".
 */
package app.seminar.content;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.seminar.content.SeminarContentFragment;

import g1.s;

import i.b.a.a0;

/**
 * Вызыввает {@code postInvalidate}
 */
public final class PostInvalidateAction extends g1.y.c.j implements g1.y.b.l {
    public final SeminarContentFragment.ViewModelLazyInitializer fragment;

    public PostInvalidateAction(SeminarContentFragment.ViewModelLazyInitializer fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object seminarContentState) {
        g1.y.c.i_2.f((MvRxState) seminarContentState, "it");
        ((a0) fragment.view).postInvalidate();
        return s.a;
    }
}
