/*
 * Logs a Throwable's message at error level under the cm.taxonomy tag, as "null" if absent, with
 * no stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class PaymentTypeErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final PaymentTypeErrorHandler INSTANCE = new PaymentTypeErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
