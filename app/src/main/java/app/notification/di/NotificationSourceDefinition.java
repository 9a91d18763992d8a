/*
 * Koin definition that assembles the NotificationSource bean from five other beans resolved
 * through the scope it is invoked with. NotificationModuleDefinition registers INSTANCE under
 * Kind.Single, so the container calls invoke to create the source and keeps that instance, and
 * NotificationRepositoryDefinition asks the container for it by class.
 */
package app.notification.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.NotificationApi;
import app.net.model.ItemStats;
import com.google.gson.Gson;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Two-argument definition, matching super(2). INSTANCE is the one shared object that the module
 * registers.
 */
public final class NotificationSourceDefinition extends Lambda<NotificationSource> implements Function2<Scope, DefinitionParameters, NotificationSource> {
    public static final NotificationSourceDefinition INSTANCE = new NotificationSourceDefinition();

    public NotificationSourceDefinition() {
        super(2);
    }

    @Override
    public NotificationSource invoke(Scope receiver, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // parametersHolder is checked for null but never read, so parameters passed when resolving
        // NotificationSource have no effect.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is requested by its class alone, with both extra arguments null. They
        // are passed in NotificationSource constructor order.
        return new NotificationSource(
                (NotificationApi) receiver.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null),
                (ItemStats) receiver.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null),
                (AuthHeaderProvider) receiver.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),
                (Gson) receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null),
                (NetworkFetcher) receiver.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
