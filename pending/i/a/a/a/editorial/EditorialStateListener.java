package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EditorialFragment;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

/**
 * The argument goes unused. Every invocation calls postInvalidate on the owner's view and returns
 * s.a.
 */
public final class EditorialStateListener extends j implements l {
    public final EditorialFragment.ViewModelInitializer owner;

    public EditorialStateListener(EditorialFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((a0) this.owner.view).postInvalidate();
        return s.a;
    }
}
