/*
 * Callback that asks the fragment held by a SeminarListFragment.ViewModelInitializer to redraw:
 * invoke ignores its argument, casts target to MvRxView, calls postInvalidate and returns Unit.
 */
package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.mvrx.MvRxView;

public final class ViewInvalidator extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SeminarListFragment.ViewModelInitializer fragment;

    @Override
    public Object invoke(Object obj) {
        ((MvRxView) this.fragment.target).postInvalidate();
        return Unit.INSTANCE;
    }

    public ViewInvalidator(SeminarListFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.fragment = viewModelInitializer;
    }
}
