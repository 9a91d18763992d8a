/*
 * Kotlin zero-argument function that, on each invoke, asks the stored Koin scope for an instance
 * of one fixed class, with no qualifier and no parameters.
 */
package app.ui.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DependencyProvider extends Lambda implements Function0 {
    public final Scope scope;

    public DependencyProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.scope = scope;
    }

    // The qualifier and parameters are not passed on to the lookup.
    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(x2.a.a.c.class), null, null);
    }
}
