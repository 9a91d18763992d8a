package app.resort.sync;

import app.content.dao.ContentRepository2;
import app.content.dao.TaxonomyPersister;
import app.content.dao.TaxonomyProvider;
import app.resort.data.SyleNorMapper;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ResortSyncRepository, not a taxonomy object, and SyncModules registers it under
 * ResortSyncRepository.
 */
public final class TaxonomySyncFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, ResortSyncRepository> {
    public static final TaxonomySyncFactory INSTANCE = new TaxonomySyncFactory();

    public TaxonomySyncFactory() {
        super(2);
    }

    @Override
    public final ResortSyncRepository invoke(v2.c.c.n.a receiver, v2.c.c.k.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The six lookups follow the constructor's parameter order. TaxonomyApiClient and
        // TaxonomyMapper are registered in SyncModules, so changing their registration also
        // affects this factory.
        return new ResortSyncRepository((TaxonomyApiClient) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyApiClient.class), null, null), (ContentRepository2) receiver.b(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null), (TaxonomyPersister) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyPersister.class), null, null), (SyleNorMapper) receiver.b(Reflection.getOrCreateKotlinClass(SyleNorMapper.class), null, null), (TaxonomyMapper) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyMapper.class), null, null), (TaxonomyProvider) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyProvider.class), null, null));
    }
}
