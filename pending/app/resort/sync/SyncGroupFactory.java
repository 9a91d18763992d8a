package app.resort.sync;

import app.content.dao.TaxonomyPersister;
import app.content.dao.TaxonomyProvider;
import app.resort.map.ResortRepository;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order matches the TaxonomyRepository constructor: persister, provider, API
        // client, then the ResortRepository that it stores as resortApiClient.
        return new TaxonomyRepository((TaxonomyPersister) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyPersister.class), null, null), (TaxonomyProvider) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyProvider.class), null, null), (TaxonomyApiClient) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyApiClient.class), null, null), (ResortRepository) receiver.b(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null));
    }
}
