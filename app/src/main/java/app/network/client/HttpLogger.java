/*
 * Receives each line from the HTTP logging interceptor and only checks that it is non-null;
 * nothing is printed or stored.
 */
package app.network.client;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
