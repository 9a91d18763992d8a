/*
 * Creates a RoomServiceOrderService when the Koin scope asks for one, looking up each of its six
 * collaborators by class with no qualifier and no parameters.
 */
package app.roomservice.order2;

import app.error.ErrorResponseParser;
import app.net.model.ItemStats;
import app.network.api.RoomServiceApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;

/**
 * Builds the order service from six dependencies resolved from the scope. The parameters holder is
 * checked but unused.
 */
public final class RoomServiceOrderServiceFactory extends Lambda implements Function2 {
    /**
     * This shared instance is the one RoomServiceModule sets as the service definition's factory,
     * under the Single kind.
     */
    public static final RoomServiceOrderServiceFactory INSTANCE = new RoomServiceOrderServiceFactory();

    public RoomServiceOrderServiceFactory() {
        // Arity 2 matches the scope and the parameters holder that invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every lookup below goes through this scope, so each of the six types must be resolvable
        // from it.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The argument order must match the service constructor: api, configuration, auth headers,
        // error parser, gson, network fetcher.
        return new RoomServiceOrderService((RoomServiceApi) scope.get(Reflection.getOrCreateKotlinClass(RoomServiceApi.class), null, null), (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (ErrorResponseParser) scope.get(Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
