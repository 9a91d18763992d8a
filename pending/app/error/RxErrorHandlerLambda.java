package app.error;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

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
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "t");
        RxErrorHandler.logError(th);
        return Unit.INSTANCE;
    }
}
