package app.network.client;

import g1.y.c.Intrinsics;

/**
 * Sink for the BODY-level logging interceptor built in ApiClient. Every message is dropped.
 */
public final class HttpLogger implements t2.o0.a.b {
    @Override // t2.o0.a.b
    public void a(String message) {
        Intrinsics.e(message, "message");
    }
}
