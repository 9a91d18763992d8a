/*
 * Holds the module built once, when the class is initialised, by passing SpaModuleInit.INSTANCE to
 * U.
 */
package app.spa.availability;

public final class SpaModule {
    public static final v2.c.c.j.a module = g1.a.a.a.r0.m.j1.a.U(false, false, SpaModuleInit.INSTANCE, 3);
}
