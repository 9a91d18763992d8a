/*
 * Gives Koin a function that resolves the Context and passes it to Markwon.create, which returns a
 * Markwon with its default core rendering. Nothing else is configured here, so any further
 * markdown features need plugins added in this call.
 */
package app.di;

import android.content.Context;

import io.noties.markwon.Markwon;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the Markwon instance that renders the CMS markdown texts.
 */
public final class MarkdownRendererDefinition extends Lambda implements Function2 {
    public static final MarkdownRendererDefinition INSTANCE = new MarkdownRendererDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // If the Context has no definition, Koin throws before Markwon is created.
        return Markwon.create((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public MarkdownRendererDefinition() {
        super(2);
    }
}
