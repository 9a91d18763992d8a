/*
 * A Koin definition: invoke takes the resolving scope and the definition parameters, checks that
 * both are non-null, uses neither otherwise, and returns a new NotificationListRefresher.
 */
package app.notification.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new NotificationListRefresher for each notifications screen.
 */
public final class NotificationRefresherDefinition extends Lambda<NotificationRefresher> implements Function2<Scope, DefinitionParameters, NotificationRefresher> {
    public static final NotificationRefresherDefinition INSTANCE = new NotificationRefresherDefinition();

    public NotificationRefresherDefinition() {
        // Arity 2, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public NotificationRefresher invoke(Scope receiver, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A fresh object per call, so refreshers never share an onRefresh callback.
        return new NotificationListRefresher();
    }
}
