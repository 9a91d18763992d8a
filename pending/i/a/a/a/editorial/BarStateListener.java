package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.BarFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

/**
 * The received value is ignored. Each call only posts an invalidate on the owner's view and
 * returns s.a.
 */
public final class BarStateListener extends j implements l {
    public final BarFragment.ViewModelInitializer owner;

    public BarStateListener(BarFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((a0) this.owner.view).postInvalidate();
        return s.a;
    }
}
