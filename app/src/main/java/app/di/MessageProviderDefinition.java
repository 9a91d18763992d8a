/*
 * Gives Koin a function that resolves a Context from the scope and builds an ErrorMessageProvider
 * on it. The definition parameters pass the null check and are otherwise ignored, so callers
 * cannot pass arguments into the provider this way.
 */
package app.di;

import android.content.Context;

import app.error.presentation.ErrorMessageProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the MessageProvider that reads the error messages from the app's strings.
 */
public final class MessageProviderDefinition extends Lambda implements Function2 {
    public static final MessageProviderDefinition INSTANCE = new MessageProviderDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Only the Context is resolved, and a scope without one fails here.
        return new ErrorMessageProvider((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public MessageProviderDefinition() {
        super(2);
    }
}
