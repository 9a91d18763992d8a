/*
 * Koin definition function. Each invoke resolves six dependencies from the given scope without
 * qualifiers and passes them to a new app.resort.sync TaxonomyRepository. SyncModules passes
 * INSTANCE to the second of its four definitions.
 */
package app.resort.sync;

import app.content.dao.ContentRepository2;
import app.content.dao.TaxonomyRepository2;
import app.resort.data.SyleNorMapper;
import app.taxonomy.TaxonomyMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ResortSyncRepository, not a taxonomy object, and SyncModules registers it under
 * ResortSyncRepository.
 */
public final class TaxonomySyncFactory extends Lambda<TaxonomyRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TaxonomyRepository> {
    /**
     * One shared instance is enough because the class has no fields, so each invoke builds only
     * from the scope it receives.
     */
    public static final TaxonomySyncFactory INSTANCE = new TaxonomySyncFactory();

    public TaxonomySyncFactory() {
        // super(2) gives the Kotlin Lambda base its arity, which must match the two parameters of
        // invoke.
        super(2);
    }

    @Override
    public final TaxonomyRepository invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both checks throw before any lookup, so a null scope or parameter set resolves nothing.
        // If a lookup finds no matching definition, Koin throws and no repository is built.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The six lookups follow the constructor's parameter order. TaxonomyApiClient and
        // TaxonomyMapper are registered in SyncModules, so changing their registration also
        // affects this factory.
        return new TaxonomyRepository((app.taxonomy.TaxonomyRepository) receiver.get(Reflection.getOrCreateKotlinClass(app.taxonomy.TaxonomyRepository.class), null, null), (ContentRepository2) receiver.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null), (app.content.dao.TaxonomyRepository) receiver.get(Reflection.getOrCreateKotlinClass(app.content.dao.TaxonomyRepository.class), null, null), (SyleNorMapper) receiver.get(Reflection.getOrCreateKotlinClass(SyleNorMapper.class), null, null), (TaxonomyMapper) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyMapper.class), null, null), (TaxonomyRepository2) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null));
    }
}
