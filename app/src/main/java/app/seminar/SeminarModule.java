/*
 * Koin module built from SeminarModuleDefinition, and loading it makes the seminar singletons
 * resolvable.
 */
package app.seminar;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SeminarModule {
    public static final Module module = ModuleKt.module(false, false, SeminarModuleDefinition.INSTANCE);
}
