/*
 * Koin definition function that produces NotificationRepository whenever the container asks for
 * one, resolving its NotificationSource from the same scope it is invoked with.
 */
package app.notification.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds NotificationRepository from the NotificationSource requested by class. That bean is
 * registered just before this one in NotificationModuleDefinition.
 */
public final class NotificationRepositoryDefinition extends Lambda<NotificationRepository> implements Function2<Scope, DefinitionParameters, NotificationRepository> {
    public static final NotificationRepositoryDefinition INSTANCE = new NotificationRepositoryDefinition();

    public NotificationRepositoryDefinition() {
        // Arity 2 matches the Scope receiver and the DefinitionParameters argument of Function2.
        super(2);
    }

    @Override
    public NotificationRepository invoke(Scope receiver, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Qualifier and parameters are both null, so the unqualified NotificationSource bean is
        // used and any parameters given for the repository are ignored; if that lookup fails, Koin
        // throws before the repository constructor runs.
        return new NotificationRepository((NotificationSource) receiver.get(Reflection.getOrCreateKotlinClass(NotificationSource.class), null, null));
    }
}
