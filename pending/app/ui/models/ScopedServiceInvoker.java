/*
 * Kotlin zero-argument function object that keeps the given Koin scope and, on invoke, returns the
 * result of the scope's b call for the MarkdownRenderer class reference, with null for the other
 * two arguments.
 */
package app.ui.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import markdown.render.core.MarkdownRenderer;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScopedServiceInvoker extends Lambda implements Function0 {
    public final Scope scope;

    public ScopedServiceInvoker(Scope scope, Qualifier qualifier, Function0 parameters) {
        // super(0) declares the function's arity as zero arguments.
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return scope.b(Reflection.a(MarkdownRenderer.class), null, null);
    }
}
