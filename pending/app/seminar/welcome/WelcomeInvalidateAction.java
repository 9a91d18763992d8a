/*
 * One-argument function that ignores its argument. It casts the model field of the owning welcome
 * ViewModelInitializer, calls postInvalidate on it, and returns g1.s.a.
 */
package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeFragment.ViewModelInitializer;

public final class WelcomeInvalidateAction extends g1.y.c.j implements g1.y.b.l {
    public final ViewModelInitializer owner;

    public WelcomeInvalidateAction(ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    @Override
    public Object invoke(Object obj) {
        ((i.b.a.a0) this.owner.model).postInvalidate();
        return g1.s.a;
    }
}
