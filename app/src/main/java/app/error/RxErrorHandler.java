/*
 * Logs errors that reach the end of an Rx pipeline unhandled. logError writes the Throwable's
 * simple class name and message to the Android error log under the "cm.error" tag, then prints its
 * stack trace.
 */
package app.error;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxErrorHandler {
    /**
     * Shared Rx error handler. It only logs the Throwable and returns, without rethrowing.
     */
    public static final Function1<Throwable, Unit> errorHandler = RxErrorHandlerLambda.INSTANCE;

    public static final void logError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        StringBuilder sb = new StringBuilder();
        sb.append("Unhandled Error in Rx pipeline: ");
        sb.append(th.getClass().getSimpleName());
        sb.append(": ");
        // A Throwable with no message appends the text null here.
        sb.append(th.getMessage());
        Log.e("cm.error", sb.toString());
        th.printStackTrace();
    }
}
