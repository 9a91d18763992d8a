package app.notification.di;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Builds NotificationRepository from the NotificationSource requested by class. That bean is
 * registered just before this one in NotificationModuleDefinition.
 */
public final class NotificationRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, NotificationRepository> {
    public static final NotificationRepositoryDefinition INSTANCE = new NotificationRepositoryDefinition();

    public NotificationRepositoryDefinition() {
        super(2);
    }

    @Override
    public NotificationRepository invoke(Scope receiver, DefinitionParameters parametersHolder) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(parametersHolder, "it");
        return new NotificationRepository((NotificationSource) receiver.b(Reflection.a(NotificationSource.class), null, null));
    }
}
