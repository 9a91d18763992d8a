/*
 * Gives Koin a function that builds a PriceFormatter from the AppPreferences in the scope. No
 * Context is resolved here, so the formatter works only from what those preferences provide.
 */
package app.di;

import app.cache.prefs.AppPreferences;
import app.format.PriceFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PriceFormatter, which formats prices in the language of the preferences.
 */
public final class PriceFormatterDefinition extends Lambda implements Function2 {
    public static final PriceFormatterDefinition INSTANCE = new PriceFormatterDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // A null scope or parameters object throws before any resolution.
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Koin throws here if AppPreferences has no definition.
        return new PriceFormatter((AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    public PriceFormatterDefinition() {
        super(2);
    }
}
