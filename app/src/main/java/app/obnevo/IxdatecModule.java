package app.obnevo;

import org.koin.core.module.Module;

public final class IxdatecModule {
    /**
     * Single module that holds the three ixdatec singleton definitions from
     * IxdatecModuleConfig.
     */
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, IxdatecModuleConfig.INSTANCE);
}
