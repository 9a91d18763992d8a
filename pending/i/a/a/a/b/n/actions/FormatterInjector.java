package i.a.a.a.b.n.actions;

import android.content.ComponentCallbacks;

import i.a.a.a.b.datetime.DateTimeTextFormatter;

import g1.y.c.w;

import i.f.a.c.f.n.n;

/**
 * Lazily resolves the {@link DateTimeTextFormatter} from the dependency container.
 */
public final class FormatterInjector extends g1.y.c.j implements g1.y.b.a {
    public final ComponentCallbacks componentCallbacks;

    /**
     * Only the class is used for the lookup: the qualifier and parameters are not stored, and null
     * is passed for both.
     */
    public FormatterInjector(ComponentCallbacks componentCallbacks, v2.c.c.l.a qualifier, g1.y.b.a parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // g1.y.b.a
    public final Object invoke() {
        return n.F(this.componentCallbacks).b.b(w.a(DateTimeTextFormatter.class), null, null);
    }
}
