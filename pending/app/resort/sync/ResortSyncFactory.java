package app.resort.sync;

import app.network.api.ResortApi;
import app.network.api.TaxonomyApi;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite its name, this factory builds a TaxonomyApiClient, and SyncModules registers it under
 * that class. One shared INSTANCE is enough because it holds no state.
 */
public final class ResortSyncFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, TaxonomyApiClient> {
    public static final ResortSyncFactory INSTANCE = new ResortSyncFactory();

    public ResortSyncFactory() {
        super(2);
    }

    @Override
    public final TaxonomyApiClient invoke(v2.c.c.n.a receiver, v2.c.c.k.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the TaxonomyApiClient constructor, because each lookup is cast
        // to the parameter type it fills.
        return new TaxonomyApiClient((TaxonomyApi) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyApi.class), null, null), (ResortApi) receiver.b(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null), (AuthHeaderProvider) receiver.b(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (TaxonomyMapper) receiver.b(Reflection.getOrCreateKotlinClass(TaxonomyMapper.class), null, null), (NetworkFetcher) receiver.b(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
