package app.roomservice.order2;

import app.error.ErrorResponseParser;
import app.net.model.ItemStats;
import app.network.api.RoomServiceApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import g1.y.b.p;
import g1.y.c.i_2;
import g1.y.c.j;
import g1.y.c.w;
import i.f.d.k;

/**
 * Builds the order service from six dependencies resolved from the scope. The parameters holder is
 * checked but unused.
 */
public final class RoomServiceOrderServiceFactory extends j implements p {
    public static final RoomServiceOrderServiceFactory INSTANCE = new RoomServiceOrderServiceFactory();

    public RoomServiceOrderServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        v2.c.c.n.a scope = (v2.c.c.n.a) obj;
        v2.c.c.k.a parametersHolder = (v2.c.c.k.a) obj2;
        i_2.e(scope, "$receiver");
        i_2.e(parametersHolder, "it");
        // The argument order must match the service constructor: api, configuration, auth headers,
        // error parser, gson, network fetcher.
        return new RoomServiceOrderService((RoomServiceApi) scope.b(w.a(RoomServiceApi.class), null, null), (ItemStats) scope.b(w.a(ItemStats.class), null, null), (AuthHeaderProvider) scope.b(w.a(AuthHeaderProvider.class), null, null), (ErrorResponseParser) scope.b(w.a(ErrorResponseParser.class), null, null), (k) scope.b(w.a(k.class), null, null), (NetworkFetcher) scope.b(w.a(NetworkFetcher.class), null, null));
    }
}
