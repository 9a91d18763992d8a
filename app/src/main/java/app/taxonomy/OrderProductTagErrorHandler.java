/*
 * Logs a Throwable's message under the cm.taxonomy tag at error level, printing "null" when the
 * message is absent, with no stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class OrderProductTagErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final OrderProductTagErrorHandler INSTANCE = new OrderProductTagErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
