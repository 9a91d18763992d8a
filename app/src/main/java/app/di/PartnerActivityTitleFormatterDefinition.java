/*
 * Gives Koin a function that builds a PartnerActivityTitleFormatter around the scope's Context.
 * The Context is its only input from this definition.
 */
package app.di;

import android.content.Context;

import app.format.PartnerActivityTitleFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PartnerActivityTitleFormatter (also the app's TextJoiner) from the application context.
 */
public final class PartnerActivityTitleFormatterDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance, whose constructor takes no arguments.
     */
    public static final PartnerActivityTitleFormatterDefinition INSTANCE = new PartnerActivityTitleFormatterDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Koin resolves the Context with no qualifier. If none is registered, the formatter is
        // never constructed.
        return new PartnerActivityTitleFormatter((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public PartnerActivityTitleFormatterDefinition() {
        super(2);
    }
}
