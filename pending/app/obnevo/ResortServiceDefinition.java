package app.obnevo;

import app.time.DelegatingDayProvider;
import app.time.DayProvider;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Factory for DelegatingDayProvider. It resolves the DayProvider from the scope and wraps it, and
 * definition parameters are ignored.
 */
public final class ResortServiceDefinition extends Lambda implements Function2 {
    public static final ResortServiceDefinition INSTANCE = new ResortServiceDefinition();

    public ResortServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters koinParams = (DefinitionParameters) obj2;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(koinParams, "it");
        return new DelegatingDayProvider((DayProvider) scope.b(Reflection.a(DayProvider.class), null, null));
    }
}
