package app.booking2;

/**
 * The module is built once at class load from TripModuleDefinition.
 */
public final class TripModules {
    // Koin module holding the trip definitions
    public static final v2.c.c.j.a module = g1.a.a.a.r0.m.j1.a.U(false, false, TripModuleDefinition.INSTANCE, 3);
}
