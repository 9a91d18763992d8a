/*
 * Zero-argument Kotlin function whose invoke calls the stored resolver's b with Reflection.a of
 * x2.a.a.c and two nulls, and returns that result.
 */
package app.ui.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyServiceProvider extends Lambda implements Function0 {
    public final v2.c.c.n.a resolver;

    public LazyServiceProvider(v2.c.c.n.a resolver, v2.c.c.l.a qualifier, Function0 function0) {
        super(0);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        return this.resolver.b(Reflection.a(x2.a.a.c.class), null, null);
    }

}
