package app.content.dao;

/**
 * Factories resolve Gson through this same qualifier object that ModuleBuilder registers it under.
 */
public final class PersistenceModule {
    // Qualifier of the Gson instance used by the persistence layer
    public static final v2.c.c.l.b gsonQualifier = new v2.c.c.l.b("GSON_FOR_ROOM");
    // Module holding the definitions declared in ModuleBuilder
    public static final v2.c.c.j.a persistenceModule = g1.a.a.a.r0.m.j1.a.U(false, false, ModuleBuilder.INSTANCE, 3);
}
