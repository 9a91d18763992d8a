package app.resort.data;

public final class ResortModule {
    /**
     * Static field, so it is built once, when ResortModule is first initialized.
     */
    public static final v2.c.c.j.a module = g1.a.a.a.r0.m.j1.a.U(false, false, ModuleDeclarations.INSTANCE, 3);
}
