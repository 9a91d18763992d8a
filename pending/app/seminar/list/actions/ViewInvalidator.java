package app.seminar.list.actions;

import com.elvavio.normerex.ui.seminar.list.SeminarListFragment;

import g1.s;
import g1.y.b.l;

import i.b.a.a0;

/**
 * Callback that ignores its argument and asks the fragment's target to redraw; the cast fails if
 * the target is not an a0.
 */
public final class ViewInvalidator extends g1.y.c.j implements l {
    public final SeminarListFragment.ViewModelInitializer fragment;

    @Override
    public Object invoke(Object obj) {
        ((a0) this.fragment.target).postInvalidate();
        return s.a;
    }

    public ViewInvalidator(SeminarListFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.fragment = viewModelInitializer;
    }
}
