package app.notification.di;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.NotificationApi;
import app.net.model.ItemStats;
import i.f.d.Gson;

import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Two-argument definition, matching super(2). INSTANCE is the one shared object that the module
 * registers.
 */
public final class NotificationSourceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, NotificationSource> {
    public static final NotificationSourceDefinition INSTANCE = new NotificationSourceDefinition();

    public NotificationSourceDefinition() {
        super(2);
    }

    @Override
    public NotificationSource invoke(Scope receiver, DefinitionParameters parametersHolder) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(parametersHolder, "it");
        // Each dependency is requested by its class alone, with both extra arguments null. They
        // are passed in NotificationSource constructor order.
        return new NotificationSource(
                (NotificationApi) receiver.b(Reflection.a(NotificationApi.class), null, null),
                (ItemStats) receiver.b(Reflection.a(ItemStats.class), null, null),
                (AuthHeaderProvider) receiver.b(Reflection.a(AuthHeaderProvider.class), null, null),
                (Gson) receiver.b(Reflection.a(Gson.class), null, null),
                (NetworkFetcher) receiver.b(Reflection.a(NetworkFetcher.class), null, null));
    }
}
