package app.di;

import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Built once when the class loads, from AppModuleConfig's registrations.
     */
    public static final Module appModule = g1.a.a.a.r0.m.j1.a.U(false, false, AppModuleConfig.INSTANCE, 3);
}
