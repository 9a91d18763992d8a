/*
 * Koin factory for app.resort.map.ResortRepository that looks up each of the seven constructor
 * arguments in the scope by its Kotlin class, with no qualifier and no parameters, and casts it to
 * the expected type; a type with no matching definition makes the lookup fail when the repository
 * is first requested, not when the module is declared.
 */
package app.resort.data;

import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.ResortApi;
import app.net.model.ItemStats;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for app.resort.map.ResortRepository. Of its seven arguments, only SyleNorMapper and Gson are also
 * declared in ModuleDeclarations.
 */
public final class ResortApiClientDefinition extends Lambda implements Function2 {
    public static final ResortApiClientDefinition INSTANCE = new ResortApiClientDefinition();

    public ResortApiClientDefinition() {
        // Arity 2 covers the scope receiver and the definition parameters, which this factory
        // checks but does not otherwise use.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The params check only guards against null, and nothing from the parameters reaches the
        // constructed object.
        Intrinsics.checkNotNullParameter(params, "it");
        // The casts must follow app.resort.map.ResortRepository's constructor order; reordering that constructor
        // means reordering these lookups.
        return new app.resort.map.ResortRepository((ResortApi) scope.get(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null), (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SyleNorMapper) scope.get(Reflection.getOrCreateKotlinClass(SyleNorMapper.class), null, null), (TaxonomyMapper) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyMapper.class), null, null), (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
