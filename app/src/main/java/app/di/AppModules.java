/*
 * Exposes one Koin module, built from AppModuleConfig with both flags false.
 */
package app.di;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleConfig.INSTANCE);
}
