/*
 * Logs a Throwable at error level under the cm.taxonomy tag, with its message (the text "null" if
 * absent) and its full stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class SkiStationErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final SkiStationErrorHandler INSTANCE = new SkiStationErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()), throwable);
    }
}
