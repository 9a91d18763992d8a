/*
 * Logs a Throwable's message under the cm.taxonomy tag at error level, showing "null" when absent,
 * with no stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class TraitErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final TraitErrorHandler INSTANCE = new TraitErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
