/*
 * Koin definition lambda that builds this package's TaxonomyRepository through its four-argument
 * constructor, resolving every dependency from the scope by class. The definition parameters are
 * only null-checked, and one INSTANCE serves because the lambda holds no state.
 */
package app.resort.sync;

import app.content.dao.TaxonomyRepository2;
import app.resort.map.ResortRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SyncGroupFactory extends Lambda<TaxonomyRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TaxonomyRepository> {
    public static final SyncGroupFactory INSTANCE = new SyncGroupFactory();

    public SyncGroupFactory() {
        super(2);
    }

    @Override
    public final TaxonomyRepository invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters; the result has taxonomyProvider and
        // resortApiClient set but leaves persister and the mappers null.
        return new TaxonomyRepository((app.content.dao.TaxonomyRepository) receiver.get(Reflection.getOrCreateKotlinClass(app.content.dao.TaxonomyRepository.class), null, null), (TaxonomyRepository2) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null), (app.taxonomy.TaxonomyRepository) receiver.get(Reflection.getOrCreateKotlinClass(app.taxonomy.TaxonomyRepository.class), null, null), (ResortRepository) receiver.get(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null));
    }
}
