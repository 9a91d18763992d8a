/*
 * Exposes the Koin module whose declarations come from ActivitiesModuleDefinition.INSTANCE.
 */
package app.activities2;

import org.koin.core.module.Module;

public final class ActivitiesModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ActivitiesModuleDefinition.INSTANCE);
}
