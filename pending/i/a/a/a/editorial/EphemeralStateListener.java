package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EphemeralFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

public final class EphemeralStateListener extends j implements l {

    public final EphemeralFragment.ViewModelFactory owner;

    public EphemeralStateListener(EphemeralFragment.ViewModelFactory viewModelFactory) {
        super(1);
        this.owner = viewModelFactory;
    }

    /**
     * Whatever value arrives is ignored. Each call posts an invalidate on owner.view and returns
     * s.a.
     */
    @Override
    public Object invoke(Object obj) {
        ((a0) this.owner.view).postInvalidate();
        return s.a;
    }
}
