/*
 * On each invoke, asks the stored Koin scope for its Markwon instance, passing no qualifier and no
 * parameters.
 */
package app.go.terms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GeneralTermsKoinLookup extends Lambda<Object> implements Function0<Object> {
    public final org.koin.core.scope.Scope koinScope;

    public GeneralTermsKoinLookup(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinScope = scope;
    }

    public final Object invoke() {
        // The lookup happens at call time, so each invoke goes back to the scope.
        return this.koinScope.get(Reflection.getOrCreateKotlinClass(io.noties.markwon.Markwon.class), null, null);
    }
}
