/*
 * Publishes a Koin module whose declarations come from the notification definition lambda.
 */
package app.notification.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class NotificationModule {
    public static final Module module = ModuleKt.module(false, false, NotificationModuleDefinition.INSTANCE);
}
