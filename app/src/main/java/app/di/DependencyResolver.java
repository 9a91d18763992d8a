/*
 * Koin definition function that builds a DateTimeTextFormatter from three dependencies looked up
 * in the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import i.a.a.a.b.datetime.DateTimeTextFormatter;
import i.a.a.a.b.datetime.DayLabelFormatter;
import i.a.a.b.datetime.DateFormatter;
import app.time.DayProvider;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DependencyResolver extends Lambda implements Function2 {
    public static final DependencyResolver INSTANCE = new DependencyResolver();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Each call builds a new formatter, and every get passes a null qualifier and null
        // parameters, so the default binding of each type is resolved.
        return new DateTimeTextFormatter((DayLabelFormatter) receiver.get(Reflection.getOrCreateKotlinClass(DayLabelFormatter.class), null, null), (DayProvider) receiver.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null), (DateFormatter) receiver.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null));
    }

    public DependencyResolver() {
        super(2);
    }
}
