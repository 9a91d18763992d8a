package app.ui.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import markdown.render.core.MarkdownRenderer;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Function object taking no arguments that holds a Koin scope and, each time it is invoked,
 * returns what that scope's b call yields for the MarkdownRenderer class, passing null twice.
 */
public final class ScopedServiceLoader extends Lambda implements Function0 {
    public final Scope scope;

    public ScopedServiceLoader(Scope scope, Qualifier qualifier, Function0 parameters) {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return scope.b(Reflection.a(MarkdownRenderer.class), null, null);
    }
}
