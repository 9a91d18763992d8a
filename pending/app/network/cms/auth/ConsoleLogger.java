package app.network.cms.auth;

import g1.y.c.Intrinsics;

/**
 * Log sink that accepts every message and drops it after the null check.
 */
public final class ConsoleLogger implements t2.o0.a.b {
    @Override // t2.o0.a.b
    public void a(String message) {
        Intrinsics.e(message, "message");
    }
}
