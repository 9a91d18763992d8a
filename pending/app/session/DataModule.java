package app.session;

public final class DataModule {
    /**
     * Built once, when DataModule is first loaded, from DataModuleConfig.INSTANCE.
     */
    public static final v2.c.c.j.a module = g1.a.a.a.r0.m.j1.a.U(false, false, DataModuleConfig.INSTANCE,
            3);
}
