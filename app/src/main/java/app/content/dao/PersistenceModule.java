package app.content.dao;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Factories resolve Gson through this same qualifier object that ModuleBuilder registers it under.
 */
public final class PersistenceModule {
    // Qualifier of the Gson instance used by the persistence layer
    public static final StringQualifier gsonQualifier = new StringQualifier("GSON_FOR_ROOM");
    // Module holding the definitions declared in ModuleBuilder
    public static final Module persistenceModule = ModuleKt.module(false, false, ModuleBuilder.INSTANCE);
}
