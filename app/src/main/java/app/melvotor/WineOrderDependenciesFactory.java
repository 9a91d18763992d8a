/*
 * Koin definition lambda that builds WineOrderDependencies by resolving its five collaborators
 * from the Koin scope. WineOrderModuleDefinition registers it as a single definition, and
 * WineOrderRepositoryFactory resolves the result when it creates the repository.
 */
package app.melvotor;

import app.error.ErrorResponseParser;
import app.network.api.MelvoTorApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class WineOrderDependenciesFactory extends Lambda implements Function2 {

    public static final WineOrderDependenciesFactory INSTANCE =
            new WineOrderDependenciesFactory();

    public WineOrderDependenciesFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        final Scope $receiver = (Scope) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses no qualifier and no parameters. The arguments must follow the
        // WineOrderDependencies constructor: MelvoTorApi, AuthHeaderProvider, Gson,
        // ErrorResponseParser, NetworkFetcher. The Gson resolved here is the one
        // OrderBodyErrorHandler uses to parse error bodies.
        return new WineOrderDependencies((MelvoTorApi) $receiver.get(
                Reflection.getOrCreateKotlinClass(MelvoTorApi.class), null, null),

                (AuthHeaderProvider) $receiver.get(
                        Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),

                (Gson) $receiver.get(
                        Reflection.getOrCreateKotlinClass(Gson.class), null, null),

                (ErrorResponseParser) $receiver.get(
                        Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null),

                (NetworkFetcher) $receiver.get(
                        Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
