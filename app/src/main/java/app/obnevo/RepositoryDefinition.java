/*
 * Koin factory that builds ResortIxdatecRepository from a Scope. It resolves ResortApi,
 * IxdatecMapper, AuthHeaderProvider and NetworkFetcher and passes them to the constructor in that
 * order.
 */
package app.obnevo;

import app.network.api.ResortApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for ResortIxdatecRepository. Each dependency is looked up by class alone, with no
 * qualifier or parameters.
 */
public final class RepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance that IxdatecModuleConfig attaches to the ResortIxdatecRepository
     * definition.
     */
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The parameters must be non-null, but none of their values are read.
        DefinitionParameters koinParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // The argument order must match the repository constructor. If any of the four types has
        // no definition in the scope, resolution fails and no repository is built.
        return new ResortIxdatecRepository((ResortApi) scope.get(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null), (IxdatecMapper) scope.get(Reflection.getOrCreateKotlinClass(IxdatecMapper.class), null, null), (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
