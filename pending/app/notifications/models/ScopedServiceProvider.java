/*
 * No-argument function that, on every invoke, returns scope.b called with w.a(DateFormatter.class)
 * and two nulls. Of its three constructor arguments, only the scope is kept.
 */
package app.notifications.models;

import i.a.a.b.datetime.DateFormatter;

import g1.y.c.j;
import g1.y.c.w;

public final class ScopedServiceProvider extends j implements g1.y.b.a {
    public final v2.c.c.n.a scope;

    public ScopedServiceProvider(v2.c.c.n.a koinScope, v2.c.c.l.a qualifier, g1.y.b.a function0) {
        super(0);
        this.scope = koinScope;
    }

    @Override
    public final Object invoke() {
        return this.scope.b(w.a(DateFormatter.class), null, null);
    }
}
