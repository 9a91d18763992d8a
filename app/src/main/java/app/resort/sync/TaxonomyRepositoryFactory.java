/*
 * Koin calls invoke with the scope it resolves from, and the factory pulls ItemStats and Gson out
 * of that scope to build the mapper.
 */
package app.resort.sync;

import app.net.model.ItemStats;
import app.taxonomy.TaxonomyMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the TaxonomyMapper from ItemStats and i.f.d.k. It is registered under TaxonomyMapper,
 * which the two other factories there take as a dependency.
 */
public final class TaxonomyRepositoryFactory extends Lambda<TaxonomyMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TaxonomyMapper> {
    /**
     * Holds no state, so this one instance serves as the definition handed to single.
     */
    public static final TaxonomyRepositoryFactory INSTANCE = new TaxonomyRepositoryFactory();

    public TaxonomyRepositoryFactory() {
        // Arity 2 matches the scope and parameters that Function2 takes.
        super(2);
    }

    @Override
    public final TaxonomyMapper invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass a null qualifier and null parameters, so they resolve the unnamed
        // ItemStats and Gson definitions; the definition parameters are left unused.
        return new TaxonomyMapper((ItemStats) receiver.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (com.google.gson.Gson) receiver.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null));
    }
}
