package app.booking2;

/**
 * The module is built once at class load from TripModuleDefinition.
 */
public final class TripModules {
    // Koin module holding the trip definitions
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, TripModuleDefinition.INSTANCE);
}
