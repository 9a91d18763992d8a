package app.go.terms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GeneralTermsKoinLookup extends Lambda implements Function0<Object> {
    public final v2.c.c.n.a koinScope;

    /**
     * Only the scope is kept. The qualifier and parameters are ignored, and invoke always passes
     * null for both.
     */
    public GeneralTermsKoinLookup(v2.c.c.n.a scope, v2.c.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.koinScope = scope;
    }

    public final Object invoke() {
        return this.koinScope.b(Reflection.a(x2.a.a.c.class), null, null);
    }
}
