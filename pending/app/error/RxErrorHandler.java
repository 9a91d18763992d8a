package app.error;

import android.util.Log;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;

public final class RxErrorHandler {
    /**
     * Shared Rx error handler. It only logs the Throwable and returns, without rethrowing.
     */
    public static final Function1<Throwable, Unit> errorHandler = RxErrorHandlerLambda.INSTANCE;

    public static final void logError(Throwable th) {
        Intrinsics.e(th, "e");
        StringBuilder sb = new StringBuilder();
        sb.append("Unhandled Error in Rx pipeline: ");
        sb.append(th.getClass().getSimpleName());
        sb.append(": ");
        sb.append(th.getMessage());
        Log.e("cm.error", sb.toString());
        th.printStackTrace();
    }
}
