package app.version.di;

import v2.c.c.j.Module;

public final class AppModule {
    /**
     * Built once at class initialisation from the registrations in ModuleConfig.instance.
     */
    public static final Module appModule = g1.a.a.a.r0.m.j1.a.U(false, false, ModuleConfig.instance, 3);
}
