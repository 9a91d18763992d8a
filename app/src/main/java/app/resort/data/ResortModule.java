/*
 * Koin module built once from ModuleDeclarations when this class initializes.
 */
package app.resort.data;

public final class ResortModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclarations.INSTANCE);
}
