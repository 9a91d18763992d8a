package app.resort.sync;

import app.network.api.ResortApi;
import app.network.api.TaxonomyApi;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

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
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Argument order must match the TaxonomyApiClient constructor, because each lookup is cast
        // to the parameter type it fills.
        return new TaxonomyApiClient((TaxonomyApi) receiver.b(Reflection.a(TaxonomyApi.class), null, null), (ResortApi) receiver.b(Reflection.a(ResortApi.class), null, null), (AuthHeaderProvider) receiver.b(Reflection.a(AuthHeaderProvider.class), null, null), (TaxonomyMapper) receiver.b(Reflection.a(TaxonomyMapper.class), null, null), (NetworkFetcher) receiver.b(Reflection.a(NetworkFetcher.class), null, null));
    }
}
