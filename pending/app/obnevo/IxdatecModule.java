package app.obnevo;

import org.koin.core.module.Module;

public final class IxdatecModule {
    /**
     * Single module that holds the three ixdatec singleton definitions from
     * IxdatecModuleConfig.
     */
    public static final Module module = g1.a.a.a.r0.m.j1.a.U(false, false, IxdatecModuleConfig.INSTANCE, 3);
}
