package app.notification.di;

import g1.a.a.a.r0.m.j1.a;
import v2.c.c.j.Module;

public final class NotificationModule {
    /**
     * Built once, when the class loads, from NotificationModuleDefinition.INSTANCE.
     */
    public static final Module module = a.U(false, false, NotificationModuleDefinition.INSTANCE, 3);
}
