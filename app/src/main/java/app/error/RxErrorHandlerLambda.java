/*
 * Adapts RxErrorHandler.logError to a one-argument Kotlin function so it can be held as
 * RxErrorHandler.errorHandler. Each call logs the Throwable and returns Unit.
 */
package app.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function form of RxErrorHandler.logError. Its input must be a non-null Throwable.
 */
public final class RxErrorHandlerLambda extends Lambda implements Function1 {
    public static final RxErrorHandlerLambda INSTANCE = new RxErrorHandlerLambda();

    public RxErrorHandlerLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails this cast before anything is logged.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "t");
        RxErrorHandler.logError(th);
        return Unit.INSTANCE;
    }
}
