package app.trip.dates;

public final class TripModule {
    /**
     * Module that registers UserRepository and TripRepository. It is built once, when this class
     * loads.
     */
    public static final v2.c.c.j.a tripModule = g1.a.a.a.r0.m.j1.a.U(false, false, TripModuleDefinition.instance, 3);
}
