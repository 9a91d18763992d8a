package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.ChildcareFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

/**
 * Ignores its argument. Every call just runs postInvalidate on the owner's view, then returns s.a.
 */
public final class ChildcareStateListener extends j implements l {
    public final ChildcareFragment.ViewModelInitializer owner;

    public ChildcareStateListener(ChildcareFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((a0) this.owner.view).postInvalidate();
        return s.a;
    }
}
