/*
 * Exposes the Koin module that is built by running ModuleConfig against it.
 */
package app.version.di;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleConfig.instance);
}
