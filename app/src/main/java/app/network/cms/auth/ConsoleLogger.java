/*
 * Receives log lines from an HTTP logging interceptor and only checks that each is non-null;
 * nothing is output.
 */
package app.network.cms.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
