/*
 * Logs a Throwable's message under the cm.taxonomy tag at error level, printing "null" when it has
 * none, without a stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class ResortServiceErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ResortServiceErrorHandler INSTANCE = new ResortServiceErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
