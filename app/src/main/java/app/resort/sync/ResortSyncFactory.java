package app.resort.sync;

import app.network.api.ResortApi;
import app.network.api.TaxonomyApi;
import app.taxonomy.TaxonomyRepository;
import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite its name, this factory builds a TaxonomyRepository, and SyncModules registers it under
 * that class. One shared INSTANCE is enough because it holds no state.
 */
public final class ResortSyncFactory extends Lambda<TaxonomyRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TaxonomyRepository> {
    public static final ResortSyncFactory INSTANCE = new ResortSyncFactory();

    public ResortSyncFactory() {
        super(2);
    }

    @Override
    public final TaxonomyRepository invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the TaxonomyRepository constructor, because each lookup is cast
        // to the parameter type it fills.
        return new TaxonomyRepository((TaxonomyApi) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyApi.class), null, null), (ResortApi) receiver.get(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null), (AuthHeaderProvider) receiver.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (TaxonomyMapper) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyMapper.class), null, null), (NetworkFetcher) receiver.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
