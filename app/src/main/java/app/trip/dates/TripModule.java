/*
 * Holds the one Koin module built from TripModuleDefinition, with both Koin flags false.
 */
package app.trip.dates;

public final class TripModule {
    public static final org.koin.core.module.Module tripModule = org.koin.dsl.ModuleKt.module(false, false, TripModuleDefinition.instance);
}
