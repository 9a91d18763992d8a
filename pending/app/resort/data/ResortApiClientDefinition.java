package app.resort.data;

import app.client.core.data.resort.remote.ResortApiClient;
import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.ResortApi;
import app.client.core.remote.cms.config.ConfigProvider;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ResortApiClient. Of its seven arguments, only SyleNorMapper and Gson are also
 * declared in ModuleDeclarations.
 */
public final class ResortApiClientDefinition extends Lambda implements Function2 {
    public static final ResortApiClientDefinition INSTANCE = new ResortApiClientDefinition();

    public ResortApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        // The casts must follow ResortApiClient's constructor order; reordering that constructor
        // means reordering these lookups.
        return new ResortApiClient((ResortApi) scope.b(Reflection.a(ResortApi.class), null, null), (ConfigProvider) scope.b(Reflection.a(ConfigProvider.class), null, null), (AuthHeaderProvider) scope.b(Reflection.a(AuthHeaderProvider.class), null, null), (Gson) scope.b(Reflection.a(Gson.class), null, null), (SyleNorMapper) scope.b(Reflection.a(SyleNorMapper.class), null, null), (TaxonomyMapper) scope.b(Reflection.a(TaxonomyMapper.class), null, null), (NetworkFetcher) scope.b(Reflection.a(NetworkFetcher.class), null, null));
    }
}
