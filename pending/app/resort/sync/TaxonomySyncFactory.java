package app.resort.sync;

import app.content.dao.ContentRepository2;
import app.content.dao.TaxonomyPersister;
import app.content.dao.TaxonomyProvider;
import app.resort.data.SyleNorMapper;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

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
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(it, "it");
        // The six lookups follow the constructor's parameter order. TaxonomyApiClient and
        // TaxonomyMapper are registered in SyncModules, so changing their registration also
        // affects this factory.
        return new ResortSyncRepository((TaxonomyApiClient) receiver.b(Reflection.a(TaxonomyApiClient.class), null, null), (ContentRepository2) receiver.b(Reflection.a(ContentRepository2.class), null, null), (TaxonomyPersister) receiver.b(Reflection.a(TaxonomyPersister.class), null, null), (SyleNorMapper) receiver.b(Reflection.a(SyleNorMapper.class), null, null), (TaxonomyMapper) receiver.b(Reflection.a(TaxonomyMapper.class), null, null), (TaxonomyProvider) receiver.b(Reflection.a(TaxonomyProvider.class), null, null));
    }
}
