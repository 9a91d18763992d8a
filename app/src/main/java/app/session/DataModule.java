/*
 * Holds the Koin module whose body, DataModuleConfig, registers the UserDataSource singleton.
 */
package app.session;

public final class DataModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false,
            DataModuleConfig.INSTANCE);
}
