/*
 * Logs a Throwable at error level under the cm.taxonomy tag, with its message (the text "null" if
 * absent) and its stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class GoCategoryErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final GoCategoryErrorHandler INSTANCE = new GoCategoryErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()), throwable);
    }
}
