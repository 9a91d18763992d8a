package app.resort.sync;

import app.content.dao.TaxonomyPersister;
import app.content.dao.TaxonomyProvider;
import app.resort.map.ResortRepository;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

/**
 * Builds the TaxonomyRepository, not a sync group, and SyncModules registers it under
 * TaxonomyRepository.
 */
public final class SyncGroupFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, TaxonomyRepository> {
    public static final SyncGroupFactory INSTANCE = new SyncGroupFactory();

    public SyncGroupFactory() {
        super(2);
    }

    @Override
    public final TaxonomyRepository invoke(v2.c.c.n.a receiver, v2.c.c.k.a it) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Lookup order matches the TaxonomyRepository constructor: persister, provider, API
        // client, then the ResortRepository that it stores as resortApiClient.
        return new TaxonomyRepository((TaxonomyPersister) receiver.b(Reflection.a(TaxonomyPersister.class), null, null), (TaxonomyProvider) receiver.b(Reflection.a(TaxonomyProvider.class), null, null), (TaxonomyApiClient) receiver.b(Reflection.a(TaxonomyApiClient.class), null, null), (ResortRepository) receiver.b(Reflection.a(ResortRepository.class), null, null));
    }
}
