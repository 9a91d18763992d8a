package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.GlobalEditoFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

public final class GlobalEditoStateListener extends j implements l {

    public final GlobalEditoFragment.ViewModelFactory owner;

    public GlobalEditoStateListener(GlobalEditoFragment.ViewModelFactory viewModelFactory) {
        super(1);
        this.owner = viewModelFactory;
    }

    /**
     * Ignores the passed value. Each call only runs postInvalidate on the owner's view, then
     * returns s.a.
     */
    @Override
    public Object invoke(Object obj) {
        ((a0) this.owner.view).postInvalidate();
        return s.a;
    }
}
