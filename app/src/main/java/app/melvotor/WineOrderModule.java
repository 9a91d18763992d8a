/*
 * Koin module whose declarations come from WineOrderModuleDefinition, with both boolean flags
 * false.
 */
package app.melvotor;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class WineOrderModule {

    public static final Module module = ModuleKt.module(
            false,
            false,
            WineOrderModuleDefinition.INSTANCE);
}
