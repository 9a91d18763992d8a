/*
 * Supplies the Koin factory that IxdatecModuleConfig registers for the singleton
 * DelegatingDayProvider. Invoke receives the resolving scope and the definition parameters,
 * fetches the DayProvider bound in that scope, and wraps it.
 */
package app.obnevo;

import app.time.DelegatingDayProvider;
import app.time.DayProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for DelegatingDayProvider. It resolves the DayProvider from the scope and wraps it, and
 * definition parameters are ignored.
 */
public final class ResortServiceDefinition extends Lambda implements Function2 {
    /**
     * IxdatecModuleConfig sets this shared instance as the bean's definition.
     */
    public static final ResortServiceDefinition INSTANCE = new ResortServiceDefinition();

    public ResortServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters koinParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // The lookup passes no qualifier and no parameters, so it resolves the unqualified
        // DayProvider binding.
        return new DelegatingDayProvider((DayProvider) scope.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null));
    }
}
