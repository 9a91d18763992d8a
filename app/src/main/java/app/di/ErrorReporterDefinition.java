/*
 * Gives Koin a two-argument function that resolves a Context from the scope and wraps it in a
 * ToastErrorHandler, returned as the ErrorReporter. No other dependency or parameter feeds the
 * result.
 */
package app.di;

import android.content.Context;

import app.error.presentation.ToastErrorHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ErrorReporter: errors are shown as toasts in the application context.
 */
public final class ErrorReporterDefinition extends Lambda implements Function2 {
    public static final ErrorReporterDefinition INSTANCE = new ErrorReporterDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // A null for either argument throws at once, before the Context lookup runs.
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Koin throws here if the scope has no Context definition.
        return new ToastErrorHandler((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ErrorReporterDefinition() {
        super(2);
    }
}
