/*
 * Koin factory that builds a SyleNorMapper with one dependency, the unqualified ItemStats from the
 * scope, while the parameters are checked for null but otherwise unused.
 */
package app.resort.data;

import app.net.model.ItemStats;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a SyleNorMapper from the ItemStats obtained from scope. ModuleDeclarations
 * registers it with the Single kind.
 */
public final class SyleNorMapperDefinition extends Lambda implements Function2 {
    public static final SyleNorMapperDefinition INSTANCE = new SyleNorMapperDefinition();

    public SyleNorMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Because SyleNorMapper is registered as Single, this runs once per container, and every
        // consumer shares the result, including the app.resort.map.ResortRepository factory.
        return new SyleNorMapper((ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null));
    }
}
