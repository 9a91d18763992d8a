/*
 * A no-argument Kotlin function object. Each invoke passes Reflection.a of x2.a.a.c.class and two
 * nulls to b on the stored $this_injectLazy object, and returns that result.
 */
package app.ui.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyGetter extends Lambda implements Function0 {
    public final v2.c.c.n.a $this_injectLazy;

    public KoinLazyGetter(v2.c.c.n.a koinScope, v2.c.c.l.a qualifier, Function0 defaultValue) {
        // Lambda takes the arity, and 0 matches Function0's no-argument invoke.
        super(0);
        this.$this_injectLazy = koinScope;
    }

    @Override
    public final Object invoke() {
        return this.$this_injectLazy.b(Reflection.a(x2.a.a.c.class), null, null);
    }
}
